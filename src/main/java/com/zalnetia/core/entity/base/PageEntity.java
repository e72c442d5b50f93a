/*
 * Tracks paged list loading: the page to request next, the merged list of every loaded item, and
 * whether more pages exist. It also drives an optional SwipeToLoadLayout, stopping its spinners
 * and turning load-more on or off. A refresh calls reset(), then appendPageParams(), then
 * refreshPageSuccess or refreshPageError. A load-more calls nextPage(), then appendPageParams(),
 * then loadMorePageSuccess or loadMorePageError. currentPage moves only when a load-more page with
 * items arrives, so after a failed load-more the next nextPage() asks for the same page again. A
 * page shorter than pageSize marks the end of the data.
 */
package com.zalnetia.core.entity.base;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalnetia.core.util.common.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageEntity<T> implements Serializable {

    public static final int PAGE_SIZE = 20;
    private List<T> pageDatas;
    private List<T> allDatas = new ArrayList<>();
    /**
     * Extra lists keyed by class, read through getAllTypedDatas.
     */
    private Map<Class, List> typedDatas = new HashMap<>();
    private int currentPage = 1;
    /**
     * The page the next request asks for; nextPage() and reset() set it.
     */
    private int nextPape = 1;
    private int pageSize = PAGE_SIZE;
    private boolean hasNone;
    private SwipeToLoadLayout mSwipeToLoadLayout;

    public void appendPageParams(Map params) {
        // Call this after nextPage() or reset(), because every page key here takes nextPape, not
        // currentPage.
        params.put("currentIndex", getNextPageAsString());
        params.put("pageSize", getStringPageSize());
        params.put("pageCount", getStringPageSize());
        params.put("pageNo", getNextPageAsString());
        params.put("pageIndex", getNextPageAsString());
    }

    public List<T> getAllDatas() {
        return allDatas;
    }

    public List<T> getAllTypedDatas(Class clazz) {
        if (typedDatas == null) {
            return null;
        }

        // A class with no stored list gets a new empty list that is not kept, so adding to it
        // changes nothing here.
        return typedDatas.get(clazz) == null ? new ArrayList<T>() : typedDatas.get(clazz);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getNextPageAsString() {
        return String.valueOf(nextPape);
    }

    public int getNextPape() {
        return nextPape;
    }

    public List<T> getPageDatas() {
        return pageDatas;
    }

    /**
     * Slices allDatas for a 1-based page. With pageSize 20 and 25 items, page 2 gives start 20 and
     * end 39, clamped to 24, so 5 items; page 3 starts at 40 and returns null.
     */
    public List<T> getPageDatas(int page) {
        int start = (page - 1) * getPageSize();
        int end = page * getPageSize() - 1;

        List<T> result = null;

        if (start < allDatas.size()) {
            if (end >= allDatas.size()) {
                end = allDatas.size() - 1;
            }

            result = new ArrayList<>();

            // end 为该页最后一条数据的下标（含）
            for (int i = start; i <= end; i++) {
                result.add(allDatas.get(i));
            }
        }

        return result;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStringCurrentPage() {
        return String.valueOf(currentPage);
    }

    public String getStringPageSize() {
        return String.valueOf(pageSize);
    }

    public boolean isFirstPage() {
        return nextPape == 1;
    }

    public boolean isHasNone() {
        return hasNone;
    }

    public boolean isRefreshPage() {
        // True after reset() or after a load-more success, when both counters match. False between
        // nextPage() and the success that advances currentPage.
        return nextPape == currentPage;
    }

    public void loadMorePageError() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    public void loadMorePageSuccess(List<T> pageDatas) {
        this.pageDatas = pageDatas;

        // An empty or null page ends paging: hasNone is set, a toast is shown and load-more is
        // turned off, while currentPage stays where it was.
        if (pageDatas == null || pageDatas.size() == 0) {
            setHasNone(true);

            ToastUtil.show("无更多内容！");

            if (mSwipeToLoadLayout != null) {
                mSwipeToLoadLayout.setLoadingMore(false);
                mSwipeToLoadLayout.setLoadMoreEnabled(false);
            }
        } else {
            if (pageDatas != null && pageDatas.size() > 0) {
                // Only at this point does currentPage advance to the page that was requested.
                currentPage = nextPape;

                allDatas.addAll(pageDatas);
            }
            if (mSwipeToLoadLayout != null) {
                mSwipeToLoadLayout.setLoadingMore(false);
            }

            // For example, 7 items with pageSize 20 means this was the last page.
            if (pageDatas == null || pageDatas.size() < pageSize) {
                setHasNone(true);
                if (mSwipeToLoadLayout != null) {
                    mSwipeToLoadLayout.setLoadMoreEnabled(false);
                }
            }
        }

    }

    public int nextPage() {
        nextPape = currentPage + 1;

        return nextPape;
    }

    public void putTypedDatas(Class clazz, List datas) {
        if (typedDatas == null) {
            return;
        }

        typedDatas.put(clazz, datas);
    }

    public void refreshPageError() {
        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    public void refreshPageSuccess(List<T> pageDatas) {
        this.pageDatas = pageDatas;

        // A refresh replaces all loaded data with this first page.
        allDatas.clear();

        if (pageDatas != null && pageDatas.size() > 0) {
            allDatas.addAll(this.pageDatas);
        }

        if (mSwipeToLoadLayout != null) {
            mSwipeToLoadLayout.setRefreshing(false);
        }

        // A null page goes to the else branch, which clears hasNone and turns load-more back on. A
        // page of exactly pageSize items also counts as possibly having more.
        if (pageDatas != null && pageDatas.size() < getPageSize()) {
            setHasNone(true);

            if (mSwipeToLoadLayout != null) {
                mSwipeToLoadLayout.setLoadMoreEnabled(false);
            }
        } else {
            setHasNone(false);

            if (mSwipeToLoadLayout != null) {
                mSwipeToLoadLayout.setLoadMoreEnabled(true);
            }
        }
    }

    public void reset() {
        // Only the two counters go back to 1; allDatas and hasNone stay as they are until the next
        // refreshPageSuccess.
        currentPage = nextPape = 1;
    }

    public void setAllDatas(List<T> allDatas) {
        this.allDatas = allDatas;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setHasNone(boolean hasNone) {
        this.hasNone = hasNone;
    }

    public void setNextPape(int nextPape) {
        this.nextPape = nextPape;
    }

    public void setPageDatas(List<T> pageDatas) {
        this.pageDatas = pageDatas;
    }

    /**
     * 设置上下拉布局，必传
     *
     * @param swipeToLoadLayout 上下拉布局
     */
    public void setSwipeToLoadLayout(SwipeToLoadLayout swipeToLoadLayout) {
        // Every use of this layout is null-checked, so without one only the data state changes.
        mSwipeToLoadLayout = swipeToLoadLayout;
    }

    public boolean useCache() {
        // Only the first page is treated as cacheable.
        return isFirstPage();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
