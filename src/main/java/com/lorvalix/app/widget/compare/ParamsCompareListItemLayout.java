/*
 * Builds one row of a parameter comparison list: a 90dp label on the left, a divider, then a
 * sideways-scrolling strip of value cells, each followed by its own divider. The constructor runs
 * configParams to set default sizes and colours, then setContentView to build the label and the
 * empty strip. Callers must call setItemChildCount before any per-cell setter, because those
 * setters index into vItemChilds and only skip positions past its end. Cells and dividers are
 * created on demand and reused, and mItemChildTexts keeps a copy of the cell texts.
 * configParentView and configChildView are empty hooks run on each new view, so a subclass can
 * restyle them.
 */
package com.lorvalix.app.widget.compare;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParamsCompareListItemLayout extends LinearLayout {
    /**
     * Sizes in dp that dp2px converts in configParams. The two text sizes are not converted,
     * because TextView.setTextSize(float) reads its value as sp.
     */
    private static final int ITEM_DEFAULT_WIDTH = 135;
    private static final int ITEM_DEFAULT_HEIGHT = 48;
    private static final int ITEM_DEFAULT_PARENT_WIDTH = 90;
    private static final int ITEM_DEFAULT_PARENT_TEXT_SIZE = 11;
    private static final int ITEM_DEFAULT_CHILD_TEXT_SIZE = 11;

    public int mItemParentTextSize;//品牌文本大小
    public int mItemParentTextColor;//品牌文本颜色
    public int mItemDividerColor;//分割线颜色
    public int mItemWidth;//单个子项宽度
    public int mItemHeight;//单个Item的高度
    /**
     * Divider width in raw pixels, not converted from dp.
     */
    public int mItemDividerSpace = 1;//分割线宽度
    public int mItemChildTextSize;//子项文本大小
    public int mItemChildTextColor;//子项文本颜色

    public TextView vItemParent;//品牌TextView
    public LinearLayout vItemChildContainer;//子项外部容器
    public CustomHorizontalScrollView vHorizontalScroll;
    /**
     * Parallel to vItemChildDividers: divider i follows cell i. Both lists grow in
     * setItemChildCount and never shrink, so they can hold more entries than the row shows.
     */
    public List<TextView> vItemChilds = new ArrayList<>();//子项集合
    public List<View> vItemChildDividers = new ArrayList<>();//子项集合下的分割线
    public List<String> mItemChildTexts = new ArrayList<>();//子项文本集合

    public ParamsCompareListItemLayout(Context context) {
        this(context, null);
    }

    public ParamsCompareListItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setContentView reads the defaults set here, so this order is required. An override of
        // configParams runs during construction, before the subclass's own field initialisers.
        configParams();
        setContentView();
    }

    public void configParams() {
        setOrientation(HORIZONTAL);
        // AbsListView.LayoutParams lets this row be returned directly as a list item view.
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Example: at density 2.0, 135dp becomes 270 px and 48dp becomes 96 px.
        mItemWidth = dp2px(ITEM_DEFAULT_WIDTH); //子项默认宽度
        mItemHeight = dp2px(ITEM_DEFAULT_HEIGHT); //Item项的默认高度
        mItemParentTextColor = getResources().getColor(R.color.black_63); //品牌文本 默认颜色
        mItemChildTextColor = getResources().getColor(R.color.black_33); //子项文本 默认颜色
        mItemParentTextSize = ITEM_DEFAULT_PARENT_TEXT_SIZE;
        mItemChildTextSize = ITEM_DEFAULT_CHILD_TEXT_SIZE;
        mItemDividerColor = getResources().getColor(R.color.divide_line_color);//分割线默认颜色
    }

    private void setContentView() {
        vItemParent = createItem(mItemParentTextSize, mItemParentTextColor, true);
        LinearLayout parentContainer = new LinearLayout(getContext());
        int mItemMarginHorizontalH = dp2px(20); //水平方向间距
        // The label container is fixed at 90dp wide. The label wraps its text inside it and is
        // aligned left and centred vertically.
        LayoutParams params = generateLayoutParams(new ViewGroup.LayoutParams(dp2px(ITEM_DEFAULT_PARENT_WIDTH), LayoutParams.MATCH_PARENT));
        parentContainer.setLayoutParams(params);
        parentContainer.setOrientation(HORIZONTAL);
        parentContainer.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        parentContainer.addView(vItemParent);
        // The hook runs after the label is in its container, so a subclass can restyle it or add
        // views next to it.
        configParentView(parentContainer, vItemParent);
        addView(parentContainer);
        addView(createDivider());

        vItemChildContainer = new LinearLayout(getContext());
        vItemChildContainer.setGravity(Gravity.CENTER_VERTICAL);
        vItemChildContainer.setLayoutParams(generateLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)));
        vItemChildContainer.setOrientation(HORIZONTAL);
        // The cells scroll sideways inside vHorizontalScroll (filling it while they fit), so the
        // rows of a wide comparison can scroll together.
        vHorizontalScroll = new CustomHorizontalScrollView(getContext());
        vHorizontalScroll.setLayoutParams(generateLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)));
        // With fillViewport, the child container is stretched to the scroll view's width when the
        // cells are narrower, and the cells' weight of 1 then shares out the spare space.
        vHorizontalScroll.setFillViewport(true);
        vHorizontalScroll.setHorizontalScrollBarEnabled(false);
        vHorizontalScroll.addView(vItemChildContainer);
        addView(vHorizontalScroll);
    }

    public void configParentView(LinearLayout container, TextView itemParentTextView) {
    }

    /**
     * Appends cells 0 to childCount-1, each followed by its divider. Both lists must already hold
     * childCount entries, which setItemChildCount ensures.
     */
    public void addChildView(int childCount) {
        for (int i = 0; i < childCount; i++) {
            vItemChildContainer.addView(vItemChilds.get(i));
            vItemChildContainer.addView(vItemChildDividers.get(i));
        }
    }

    public void configChildView(TextView itemChildTextView) {
    }

    /**
     * The label wraps its text. Child cells get width mItemWidth and weight 1, so they share any
     * spare container width equally. The left margin is 20dp and the other sides are 5dp.
     */
    private TextView createItem(int textSize, int textColor, boolean isParent) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        int width = LayoutParams.WRAP_CONTENT;
        int mItemMarginHorizontal = dp2px(5);
        if (!isParent) {
            width = mItemWidth;
        }
        LayoutParams params = generateLayoutParams(new ViewGroup.LayoutParams(width, LayoutParams.WRAP_CONTENT));
        if (!isParent) {
            params.weight = 1;
        }
        params.setMargins(dp2px(20), mItemMarginHorizontal, mItemMarginHorizontal, mItemMarginHorizontal);
        textView.setLayoutParams(params);
        textView.setMinHeight(mItemHeight);
        textView.setLineSpacing(1.2f, 1.2f);
        return textView;
    }

    public View createDivider() {
        View divider = new View(getContext());
        divider.setBackgroundColor(mItemDividerColor);
        divider.setLayoutParams(generateLayoutParams(new ViewGroup.LayoutParams(mItemDividerSpace, LayoutParams.MATCH_PARENT)));
        return divider;
    }

    public int dp2px(float value) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
        return px;
    }

    public void setItemParentText(String itemText) {
        if (vItemParent != null) {
            vItemParent.setText(itemText);
        }
    }

    /**
     * Example: with 3 cells stored, a count of 5 creates 2 more and shows all 5. A count of 2
     * creates none and shows the first 2, keeping the other 3 off screen with their old text. A
     * count of 0 empties the strip.
     */
    public void setItemChildCount(int childCount) {
        int oldSize = vItemChilds.size();
        if (oldSize < childCount) {
            for (int i = oldSize; i < childCount; i++) {
                TextView textView = createItem(mItemChildTextSize, mItemChildTextColor, false);
                configChildView(textView);
                vItemChilds.add(textView);
                vItemChildDividers.add(createDivider());
            }
        }
        // The container must be emptied first, because adding a view that already has a parent
        // throws IllegalStateException.
        vItemChildContainer.removeAllViews();
        addChildView(childCount);
    }

    public void setItemChildText(String[] texts) {
        if (texts == null) {
            return;
        }

        // Arrays.asList wraps the array, and the list overload then copies the values into
        // mItemChildTexts.
        setItemChildText(Arrays.asList(texts));
    }

    /**
     * Replaces the stored texts and writes text i to cell i. A list longer than vItemChilds throws
     * IndexOutOfBoundsException. A shorter list leaves the later cells showing their old text,
     * while mItemChildTexts holds only the new entries.
     */
    public void setItemChildText(List<String> texts) {
        if (texts == null) {
            return;
        }
        mItemChildTexts.clear();
        mItemChildTexts.addAll(texts);
        for (int i = 0; i < texts.size(); i++) {
            vItemChilds.get(i).setText(mItemChildTexts.get(i));
        }
    }

    /**
     * The stored text at the position is replaced, and mItemChildTexts is padded with empty texts
     * when it is shorter.
     * The position must be non-negative, because only the upper bound is checked.
     */
    public void setItemChildText(String itemChildText, int itemPoi) {
        // Example: with 3 cells, position 3 or higher returns without changing anything.
        if (itemPoi > vItemChilds.size() - 1) {
            return ;
        }
        putChildText(itemPoi, itemChildText);
        vItemChilds.get(itemPoi).setText(itemChildText);
    }

    /**
     * Example: when the list has 1 entry and poi is 3, empty strings are added at 1, 2 and 3, then
     * index 3 is set to text.
     */
    private void putChildText(int poi, String text) {
        while (mItemChildTexts.size() <= poi) {
            mItemChildTexts.add("");
        }
        mItemChildTexts.set(poi, text);
    }

    public void setItemChildTextColor(int[] colors) {
        if (colors == null) {
            return;
        }
        // Colour i goes to cell i. An array longer than the cell list throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < colors.length; i++) {
            vItemChilds.get(i).setTextColor(colors[i]);
        }
    }

    /**
     * 设置子项文本颜色
     * @param textColor 文本颜色
     * @param itemPosition 子项位置
     */
    public void setItemChildTextColor(int textColor, int itemPosition){
        if(itemPosition > vItemChilds.size() - 1){
            return;
        }
        // -1 means the default child colour. Because -1 is also the int value of opaque white,
        // that colour cannot be set through this method.
        textColor = textColor == -1 ? mItemChildTextColor : textColor;
        vItemChilds.get(itemPosition).setTextColor(textColor);
    }

    public void setItemChildTextColor(int textColor){
        textColor = textColor == -1 ? mItemChildTextColor : textColor;
        for(int i = 0; i<vItemChilds.size();i++){
            vItemChilds.get(i).setTextColor(textColor);
        }
    }

    public void setItemChildMatchConfig(int poi) {
        if (poi > vItemChilds.size() - 1) {
            return;
        }
        Drawable drawable = getResources().getDrawable(R.drawable.ic_type_match_config);
        // setCompoundDrawables uses the drawable's bounds as given, so they are set to the icon's
        // intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        vItemChilds.get(poi).setCompoundDrawables(drawable, null, null, null);
        putChildText(poi, "");
        vItemChilds.get(poi).setText("");
        vItemChilds.get(poi).setEnabled(true);
    }

    public void setItemChildStandardConfig(int poi) {
        if (poi > vItemChilds.size() - 1) {
            return;
        }
        // Uses the same icon and clears the text as setItemChildMatchConfig, but leaves the cell
        // disabled. The title legend pairs the same icon with a disabled standard label in the
        // same way.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_type_match_config);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        vItemChilds.get(poi).setCompoundDrawables(drawable, null, null, null);
        putChildText(poi, "");
        vItemChilds.get(poi).setText("");
        vItemChilds.get(poi).setEnabled(false);
    }

    public void setItemChildNoneConfig(int poi) {
        if (poi > vItemChilds.size() - 1) {
            return;
        }
        // Removes only the icon. The text, the enabled state and mItemChildTexts stay as they
        // were.
        vItemChilds.get(poi).setCompoundDrawables(null, null, null, null);
    }

    public void setItemChildLineConfig(int poi) {
        if (poi > vItemChilds.size() - 1) {
            return;
        }
        // Shows the none icon, clears the text and re-enables the cell.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_type_none_config);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        vItemChilds.get(poi).setCompoundDrawables(drawable, null, null, null);
        putChildText(poi, "");
        vItemChilds.get(poi).setText("");
        vItemChilds.get(poi).setEnabled(true);
    }

    /**
     * Returns the scroll view that holds the row of child cells.
     */
    public CustomHorizontalScrollView getHorizontalScroll() {
        return vHorizontalScroll;
    }
}
