// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search, not served).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
