package com.baidu.mapapi.search.sug;

/**
 * Stand-in for Baidu's keyword suggestion (a host service, not rebuilt): the app only sets it up and
 * destroys it; no suggestion is ever asked for, so the listener is kept and never called.
 */
public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }
}
