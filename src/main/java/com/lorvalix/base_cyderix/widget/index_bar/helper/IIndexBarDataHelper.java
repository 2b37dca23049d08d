package com.lorvalix.base_cyderix.widget.index_bar.helper;

import java.util.List;

import baseindex.PinyinIndexItem;

/**
 * Prepares the IndexBar's source data: pinyin of each item's target, its index tag, the sort
 * order, and the list of tags the bar shows.
 */
public interface IIndexBarDataHelper {

    /** Sets each item's pinyin from its target. */
    void convert(List<? extends PinyinIndexItem> datas);

    /** Sets each item's index tag: the first letter of its pinyin, or "#". */
    void fillInexTag(List<? extends PinyinIndexItem> datas);

    /** Converts, tags and sorts the items by pinyin, "#" last. */
    void sortSourceDatas(List<? extends PinyinIndexItem> datas);

    /** Adds the tags of the sorted items to indexDatas, each once, in order. */
    void getSortedIndexDatas(List<? extends PinyinIndexItem> sourceDatas, List<String> indexDatas);
}
