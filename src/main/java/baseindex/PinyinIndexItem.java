/*
 * Adds a stored pinyin string, a conversion flag that defaults to true, and an abstract target
 * that subclasses must supply.
 */
package baseindex;

public abstract class PinyinIndexItem extends BaseIndexItem {

    private String baseIndexPinyin;



    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }



    public boolean isNeedToPinyin(){
        return true;
    }


    public abstract String getTarget();

    public PinyinIndexItem setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }


}
