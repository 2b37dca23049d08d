/*
 * ListView adapter over a caller-owned list of CarListModel rows. getView picks a layout from each
 * model's view type. Type 0 builds a car card that is bound through SmallBuyCarCarModelManager,
 * plus a delete-selection marker and an optional collect button. Type 1 builds a text tip row. Any
 * other type returns the convert view unchanged. Delete mode, selection and collection status are
 * stored on the models themselves, so the bulk setters change the models and then call
 * notifyDataSetChanged to rebind visible rows. Public methods first let PatchProxy return a
 * patched result, and getCount serves as their emptiness guard.
 */
package com.lorvalix.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.Label;
import com.ralvadex.netlib.model.UCarLabel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.common.Constant;
import com.lorvalix.app.ui.buy.view.SmallBuyCarCarModelManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util3.ClickThrottle;
import app.util3.CarDetailNavigator;

import track.ClickTrackHelper;

public class CarCardAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Context context;
    private List<String> mHitWords;
    private boolean mIsShowLastBottomLine;
    public boolean isHistory = false;
    private ItemClickListener itemClickListener;
    /**
     * Throttles only the navigation path of onItemClick so that a quick double tap does not open
     * the detail screen twice.
     */
    private final ClickThrottle mAvoidMultiClickUtil = new ClickThrottle();
    private String intentFromSource = "其它";
    private boolean isStore = false;
    private final List<UCarLabel> labels = new ArrayList();
    private final List<Label> mLabels = new ArrayList();
    /**
     * Defaults to 1, which hides the collect button, and only the value 0 passed to the int
     * constructor shows it.
     */
    @Constant.CarStatus
    private int mIsFollow = 1;
    /**
     * Binds the car card's main content on every getView call for type-0 rows.
     */
    private final SmallBuyCarCarModelManager smallBuyCarCarModelManager = new SmallBuyCarCarModelManager();

    /**
     * Notified after a card tap has been handled, both in delete mode and after navigation, but
     * not when the throttle swallows the tap.
     */
    public interface ItemClickListener {
        void itemClick(CarListModel carListModel);
    }

    /**
     * Notified after onCollectClick has already written the flipped status, with the tapped view,
     * the model and its position.
     */
    public interface OnFollowListener {
        void onFollow(View view, CarListModel carListModel, int i);
    }

    /**
     * Stored as the tag of each inflated car card so a recycled view gives back its holder instead
     * of being inflated again.
     */
    public static class ViewHolder extends BaseViewHolder {
        public View itemView;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.itemView = view;
        }
    }

    /**
     * In delete mode a tap toggles the model's selection and rebinds the rows. Otherwise a
     * non-throttled tap opens the car detail screen with an empty string as the second argument.
     * In both cases it then informs itemClickListener.
     */
    private void onItemClick(CarListModel carListModel, View view) {
        if (PatchProxy.proxy(new Object[]{carListModel, view}, this, changeQuickRedirect, false, 3948, new Class[]{CarListModel.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewClickInjector.viewOnClick(null, view);
        if (carListModel.isShowDel()) {
            carListModel.setCheckDel(!carListModel.isCheckDel());
            notifyDataSetChanged();
        } else {
            if (this.mAvoidMultiClickUtil.isRapidClick()) {
                return;
            }
            CarDetailNavigator.openCarDetailFromModel(this.context, "", carListModel);
        }
        if (this.itemClickListener != null) {
            this.itemClickListener.itemClick(carListModel);
        }
    }

    /**
     * Flips the tapped model's collection status locally through dealFollowStatus before the
     * follow listener runs, so the listener sees the new value.
     */
    private void onCollectClick(CarListModel carListModel, int position, View view) {
        if (PatchProxy.proxy(new Object[]{carListModel, new Integer(position), view}, this, changeQuickRedirect, false, 3949, new Class[]{CarListModel.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewClickInjector.viewOnClick(null, view);
        // Only "1" counts as collected, so "1" becomes "0", while "0", null or any other text
        // becomes "1".
        String newStatus = "1".equals(carListModel.getCollectionStatus()) ? "0" : "1";
        dealFollowStatus(String.valueOf(carListModel.getUcarID()), newStatus);
        if (this.mOnFollowListener != null) {
            this.mOnFollowListener.onFollow(view, carListModel, position);
        }
    }

    /**
     * Keeps the caller's list by reference and leaves mIsFollow at 1, so cards built this way show
     * no collect button.
     */
    public CarCardAdapter(Context context, List<CarListModel> list) {
        this.context = context;
        this.list = list;
    }

    private void initValue(ViewHolder viewHolder, CarListModel carListModel, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, carListModel, new Integer(position)}, this, changeQuickRedirect, false, 3937, new Class[]{ViewHolder.class, CarListModel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The last argument marks the final row: with 5 items, position 4 gets true and positions
        // 0 to 3 get false.
        this.smallBuyCarCarModelManager.setData(viewHolder, carListModel, position, position == getCount() - 1);
        if (carListModel.isShowDel()) {
            viewHolder.setVisible(R.id.del_image_view, true);
        } else {
            viewHolder.setGone(R.id.del_image_view, true);
        }
        // The selected state mirrors checkDel and is rewritten on every bind, so a recycled card
        // cannot keep a previous row's selection.
        viewHolder.getView(R.id.del_image_view).setSelected(carListModel.isCheckDel());
        ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_collect_btn);
        if (this.mIsFollow == 0) {
            imageView.setVisibility(View.VISIBLE);
            // The lambda captures this row's model and position, and it is replaced each time a
            // recycled view is bound again.
            imageView.setOnClickListener(v -> onCollectClick(carListModel, position, v));
        } else {
            imageView.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(v -> onItemClick(carListModel, v));
    }

    /**
     * Delegates with a null second list, and the two-argument form stores only the first list.
     */
    public void changeList(List<CarListModel> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 3931, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        changeList(list, null);
    }

    /**
     * Sets every non-null model to "0", but returns early without rebinding when the list is
     * empty.
     */
    public void clearAllFollowStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3944, new Class[0], Void.TYPE).isSupported || getCount() <= 0) {
            return;
        }
        for (CarListModel carListModel : this.list) {
            if (carListModel != null) {
                carListModel.setCollectionStatus("0");
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Compares ids in string form, so "42" matches a model whose id is 42 while "042" does not.
     * Only the first match is updated, and rows are rebound only when a match is found. Otherwise
     * the loop ends and the method returns with no notifyDataSetChanged.
     */
    public void dealFollowStatus(String ucarId, String collectionStatus) {
        if (PatchProxy.proxy(new Object[]{ucarId, collectionStatus}, this, changeQuickRedirect, false, 3945, new Class[]{String.class, String.class}, Void.TYPE).isSupported || getCount() <= 0) {
            return;
        }
        Iterator<CarListModel> it = this.list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            CarListModel next = it.next();
            if (next != null && !TextUtils.isEmpty(ucarId) && ucarId.equals(String.valueOf(next.getUcarID()))) {
                next.setCollectionStatus(collectionStatus);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null rather than an empty list when there are no rows, and otherwise returns every
     * id in list order.
     */
    public List<Integer> getAllUCarIds() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3942, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        if (getCount() <= 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (CarListModel carListModel : this.list) {
            arrayList.add(Integer.valueOf(carListModel.getUcarID()));
        }
        return arrayList;
    }

    /**
     * Joins the ids with commas and then removes the trailing one: ids 3 and 7 give "3,7," and
     * then "3,7". A null or empty list gives "".
     */
    public String getAllUcarIds() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3943, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        List<CarListModel> list = this.list;
        if (list != null && list.size() > 0) {
            for (CarListModel carListModel : this.list) {
                sb.append(carListModel.getUcarID());
                sb.append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Returns -1 for an empty list or an id of 0 or less. Otherwise it returns the first matching
     * index, so ids [5, 9, 9] searched for 9 give 1.
     */
    public int getIndexOfModelBuyUcarId(int ucarId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(ucarId)}, this, changeQuickRedirect, false, 3946, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (getCount() <= 0 || ucarId <= 0) {
            return -1;
        }
        for (int index = 0; index < getCount(); index++) {
            if (this.list.get(index) != null && this.list.get(index).getUcarID() == ucarId) {
                return index;
            }
        }
        return -1;
    }

    @Override // android.widget.Adapter
    public int getItemViewType(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3935, new Class[]{Integer.TYPE}, Integer.TYPE);
        // The model decides its own row type, and ListView needs that value to lie between 0 and
        // getViewTypeCount() - 1, so from 0 to 5.
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : this.list.get(position).getViewType();
    }

    /**
     * Returns the selected ids as strings. The result is null when there are no rows and an empty
     * list when rows exist but none is selected.
     */
    public List<String> getSelUCarId() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3940, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        if (getCount() <= 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (CarListModel carListModel : this.list) {
            if (carListModel.isCheckDel()) {
                arrayList.add(String.valueOf(carListModel.getUcarID()));
            }
        }
        return arrayList;
    }

    /**
     * Same selection as getSelUCarId, with the ids as Integers.
     */
    public List<Integer> getSelUCarIds() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3941, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        if (getCount() <= 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (CarListModel carListModel : this.list) {
            if (carListModel.isCheckDel()) {
                arrayList.add(Integer.valueOf(carListModel.getUcarID()));
            }
        }
        return arrayList;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View view, ViewGroup viewGroup) {
        View inflate;
        ViewHolder viewHolder;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position), view, viewGroup}, this, changeQuickRedirect, false, 3936, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        CarListModel carListModel = this.list.get(position);
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            // ListView recycles views per view type, so a non-null convert view here comes from a
            // type-0 row and carries the ViewHolder tag set below.
            if (view == null) {
                inflate = LayoutInflater.from(this.context).inflate(R.layout.car_card_item_layout, (ViewGroup) null);
                viewHolder = new ViewHolder(inflate);
                inflate.setTag(viewHolder);
            } else {
                inflate = view;
                viewHolder = (ViewHolder) view.getTag();
            }
            initValue(viewHolder, carListModel, position);
        } else if (itemViewType == 1) {
            if (view == null) {
                inflate = View.inflate(viewGroup.getContext(), R.layout.pv_car_list_item_environ, null);
            } else {
                inflate = view;
            }
            View findViewById = inflate.findViewById(R.id.gray_line);
            TextView textView = (TextView) inflate.findViewById(R.id.environ_text);
            // An empty or null tip clears the text, so a recycled tip row does not keep the
            // previous row's text.
            if (!TextUtils.isEmpty(carListModel.getEnvironCarTipText())) {
                textView.setText(carListModel.getEnvironCarTipText());
            } else {
                textView.setText("");
            }
            // The gray divider appears only on the row at position 0.
            findViewById.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        } else {
            // Types other than 0 and 1 get the convert view back unchanged, which is null if
            // nothing was recycled.
            inflate = view;
        }
        if (inflate != null && carListModel != null) {
            try {
                if (!TextUtils.isEmpty(carListModel.local_module)) {
                    // Rows of this recommendation module report the model's own local_index, while
                    // all other rows, including those with an empty module, report the adapter
                    // position. For example, at position 12 with local_index 2, this module
                    // reports 2 and others report 12.
                    if (carListModel.local_module.equals("为您推荐相关车源")) {
                        ClickTrackHelper.bindTrackData(inflate, "" + carListModel.local_pid, carListModel.local_module, carListModel.local_index, carListModel.getStoreId(), "" + carListModel.getUcarID(), "");
                    } else {
                        ClickTrackHelper.bindTrackData(inflate, "" + carListModel.local_pid, carListModel.local_module, position, carListModel.getStoreId(), "" + carListModel.getUcarID(), "");
                    }
                } else {
                    ClickTrackHelper.bindTrackData(inflate, "" + carListModel.local_pid, carListModel.local_module, position, carListModel.getStoreId(), "" + carListModel.getUcarID(), "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return inflate;
    }

    @Override // android.widget.Adapter
    public int getViewTypeCount() {
        // Upper bound for the model view types returned by getItemViewType, which must be from 0
        // to 5.
        return 6;
    }

    /**
     * Selects or clears every row, and rebinds even when the list is empty.
     */
    public void setDelChecked(boolean checked) {
        if (PatchProxy.proxy(new Object[]{new Byte(checked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3939, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (getCount() > 0) {
            for (CarListModel carListModel : this.list) {
                carListModel.setCheckDel(checked);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Switches delete mode for every row and also clears every selection, so entering or leaving
     * delete mode never carries old checks over.
     */
    public void setDelLayoutVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3938, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (getCount() > 0) {
            for (CarListModel carListModel : this.list) {
                carListModel.setShowDel(visible);
                carListModel.setCheckDel(false);
            }
        }
        notifyDataSetChanged();
    }

    public void changeList(List<CarListModel> list, List<String> list2) {
        if (PatchProxy.proxy(new Object[]{list, list2}, this, changeQuickRedirect, false, 3932, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replaces the reference with the new list rather than copying items into the old one, so
        // later model changes affect the caller's new list.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public CarListModel getItem(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3934, new Class[]{Integer.TYPE}, CarListModel.class);
        if (proxy.isSupported) {
            return (CarListModel) proxy.result;
        }
        List<CarListModel> list = this.list;
        // Returns null only when there is no list. An out-of-range position still makes List.get
        // throw IndexOutOfBoundsException.
        if (list == null) {
            return null;
        }
        return list.get(position);
    }

    /**
     * Unlike the single-id form, this updates every model that matches each id, including
     * duplicates. It rebinds only when both the rows and the id list are non-empty. Each id scans
     * the whole list.
     */
    public void dealFollowStatus(List<String> ucarIds, String collectionStatus) {
        if (PatchProxy.proxy(new Object[]{ucarIds, collectionStatus}, this, changeQuickRedirect, false, 3947, new Class[]{List.class, String.class}, Void.TYPE).isSupported || getCount() <= 0 || ucarIds == null || ucarIds.size() <= 0) {
            return;
        }
        for (String ucarId : ucarIds) {
            for (CarListModel carListModel : this.list) {
                if (carListModel != null && !TextUtils.isEmpty(ucarId) && ucarId.equals(String.valueOf(carListModel.getUcarID()))) {
                    carListModel.setCollectionStatus(collectionStatus);
                }
            }
        }
        notifyDataSetChanged();
    }

    public CarCardAdapter(Context context, List<CarListModel> list, boolean isStore) {
        this.context = context;
        this.list = list;
        this.isStore = isStore;
    }

    /**
     * Passing 0 as isFollow is what makes initValue show and wire the collect button.
     */
    public CarCardAdapter(Context context, List<CarListModel> list, @Constant.CarStatus int isFollow) {
        this.context = context;
        this.list = list;
        this.mIsFollow = isFollow;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3933, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // A null list counts as 0 rows, which the other methods use as their empty-list guard.
        List<CarListModel> list = this.list;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    public void setIntentFromSource(String intentFromSource) {
        this.intentFromSource = intentFromSource;
    }

    private OnFollowListener mOnFollowListener;
    /**
     * Holds whatever list the constructor or changeList last received, and may be null.
     */
    private List<CarListModel> list;

    public void setIsShowLastBottomLine(boolean isShowLastBottomLine) {
        this.mIsShowLastBottomLine = isShowLastBottomLine;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnFollowListener(OnFollowListener onFollowListener) {
        this.mOnFollowListener = onFollowListener;
    }
}
