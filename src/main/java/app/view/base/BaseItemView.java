/*
 * Base for item views that show one object of type UIInfo. The constructor inflates the subclass
 * layout, binds its annotated views and calls initView once. Later, setData stores the object and
 * calls bindData to render it. The root view sends clicks back to this object and carries it as
 * its tag. show, hide, isShown, setData and onClick first ask the patch proxy, which may handle
 * the call in place of the body.
 */
package app.view.base;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class BaseItemView<UIInfo> implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public View rootView;
    public Context context;
    public UIInfo data;
    public int index;
    public String title;

    /**
     * getLayoutId and initView run inside this constructor, before any subclass field
     * initializers, so they must not rely on subclass fields. Any exception is rethrown.
     */
    public BaseItemView(Context ctx) {
        title = "";
        try {
            context = ctx;
            // With a null parent, the inflated root is not attached to any parent.
            rootView = View.inflate(ctx, getLayoutId(), null);
            ButterKnife.bind(this, rootView);
            rootView.setOnClickListener(this);
            // The tag lets code that holds only the root view get back this item.
            rootView.setTag(this);
            initView();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1128, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // GONE also removes the root from layout, unlike INVISIBLE.
        getRootView().setVisibility(View.GONE);
    }

    public void setData(UIInfo data) {

        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 1127, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        this.data = data;
        // Null data is still stored but bindData is skipped, so the views keep whatever the last
        // bind put in them.
        if (data != null) {
            bindData();
        }
    }

    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1129, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        getRootView().setVisibility(View.VISIBLE);
    }

    public View getRootView() {
        return rootView;
    }

    public int getIndex() {
        return index;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public boolean isShown() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1130, new Class[0], Boolean.TYPE);
        // Only the root's own visibility is checked. INVISIBLE and GONE both give false, and a
        // hidden ancestor is not taken into account.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : getRootView().getVisibility() == View.VISIBLE;
    }

    public abstract void bindData();

    public void setIndex(int index) {
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1133, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The handling of clicks on the root is left to ViewClickInjector, which receives this
        // item and the clicked view.
        ViewClickInjector.viewOnClick(this, view);
    }
}
