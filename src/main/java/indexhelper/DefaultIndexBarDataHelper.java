/*
 * Prepares PinyinIndexItem lists for the index bar in the order sortSourceDatas runs. convert
 * fills each item's pinyin from its target, and fillInexTag takes the first letter as the tag. The
 * sort then puts lettered items, by pinyin, ahead of "#" ones. getSortedIndexDatas collects the
 * distinct tags in list order, so after sorting the letters come first and "#" last.
 */
package indexhelper;

import android.icu.text.Transliterator;

import com.lorvalix.base_cyderix.widget.index_bar.helper.IIndexBarDataHelper;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import baseindex.PinyinIndexItem;

/**
 * The IndexBar's data helper: Chinese targets become upper-case pinyin (ICU's Han-Latin
 * transliteration), tags are A to Z or "#".
 */
public class DefaultIndexBarDataHelper implements IIndexBarDataHelper {

    /**
     * Created on first use in toPinyin and reused after that.
     */
    private Transliterator transliterator;

    @Override
    public void convert(List<? extends PinyinIndexItem> datas) {
        if (datas == null) {
            return;
        }
        for (PinyinIndexItem item : datas) {
            String target = item.getTarget() == null ? "" : item.getTarget();
            item.setBaseIndexPinyin(item.isNeedToPinyin() ? toPinyin(target) : target);
        }
    }

    @Override
    public void fillInexTag(List<? extends PinyinIndexItem> datas) {
        if (datas == null) {
            return;
        }
        for (PinyinIndexItem item : datas) {
            String pinyin = item.getBaseIndexPinyin();
            // For example, "BEIJING" gives "B". "9SHOP" gives "9", which fails the [A-Z] test
            // below and becomes "#". Null or empty pinyin also becomes "#".
            String tag = pinyin == null || pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
            item.setBaseIndexTag(tag.matches("[A-Z]") ? tag : "#");
        }
    }

    @Override
    public void sortSourceDatas(List<? extends PinyinIndexItem> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        convert(datas);
        fillInexTag(datas);
        Collections.sort(datas, (a, b) -> {
            boolean aOther = "#".equals(a.getBaseIndexTag());
            boolean bOther = "#".equals(b.getBaseIndexTag());
            if (aOther != bOther) {
                return aOther ? 1 : -1;
            }
            // Within each group this is plain String.compareTo, so letter case matters for targets
            // kept without conversion.
            return String.valueOf(a.getBaseIndexPinyin()).compareTo(String.valueOf(b.getBaseIndexPinyin()));
        });
    }

    @Override
    public void getSortedIndexDatas(List<? extends PinyinIndexItem> sourceDatas, List<String> indexDatas) {
        if (sourceDatas == null || indexDatas == null) {
            return;
        }
        for (PinyinIndexItem item : sourceDatas) {
            String tag = item.getBaseIndexTag();
            if (tag != null && !indexDatas.contains(tag)) {
                indexDatas.add(tag);
            }
        }
    }

    private String toPinyin(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        // For example, "北京" becomes "bei jing" after Han-Latin and accent removal, then "BEIJING"
        // once spaces are dropped and it is upper-cased.
        return transliterator.transliterate(text).replace(" ", "").toUpperCase(Locale.ROOT);
    }
}
