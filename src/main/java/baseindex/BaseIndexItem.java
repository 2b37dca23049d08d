/*
 * Base for index-bar list items: each carries a tag that doubles as its suspension header tag, and
 * every item reports that the header is shown.
 */
package baseindex;

import com.lorvalix.base_cyderix.widget.index_bar.suspension.ISuspensionInterface;

public abstract class BaseIndexItem implements ISuspensionInterface {


    private String baseIndexTag;


    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    @Override
    public String getSuspensionTag() {
        return getBaseIndexTag();
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }


    /**
     * Returns this so the setter can be chained.
     */
    public BaseIndexItem setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }


}
