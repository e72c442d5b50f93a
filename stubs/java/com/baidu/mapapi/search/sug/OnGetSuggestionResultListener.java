package com.baidu.mapapi.search.sug;

/** Stand-in for Baidu's keyword-suggestion listener (see SuggestionSearch). */
public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
