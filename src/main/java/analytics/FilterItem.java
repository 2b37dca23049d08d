/*
 * Plain mutable holder of a title, tag list and sortOrder.
 */
package analytics;

import java.util.List;

/**
 * 筛选项
 */
public class FilterItem {
    public String title;
    public List<String> tags;
    public int sortOrder;
}
