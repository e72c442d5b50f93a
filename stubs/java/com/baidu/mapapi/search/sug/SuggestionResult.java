package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/** Stand-in for Baidu's keyword-suggestion result (see SuggestionSearch). */
public class SuggestionResult extends SearchResult {
    List<SuggestionInfo> suggestions;

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }

    public static class SuggestionInfo {
        /**
         * Only key is held here, unlike Baidu's SuggestionInfo, which also carries city, district
         * and location fields.
         */
        public String key;
    }
}
