/*
 * Feeds a ViewPager2 with one page for each FragmentInfo in the given list, taking each page's
 * fragment from its entry.
 */
package com.lorvalix.app.ui.home;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.ui.home.model.FragmentInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class HomeViewPageAdapter extends FragmentStateAdapter {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    private final List<FragmentInfo> mList;

    public HomeViewPageAdapter(@NotNull Fragment fm, @NotNull List<FragmentInfo> pList) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(pList, "pList");
        this.mList = pList;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6802, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        return this.mList.size();
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6803, new Class[]{Integer.TYPE}, Fragment.class);
        if (proxy.isSupported) {
            return (Fragment) proxy.result;
        }
        // Throws IndexOutOfBoundsException for a position outside the list. The pager asks only
        // for positions from 0 to getItemCount() - 1.
        FragmentInfo fragmentInfo = this.mList.get(position);
        Fragment fragment = fragmentInfo.getFragment();
        // If a FragmentInfo has no fragment, this throws NullPointerException instead of returning
        // null to the pager.
        Intrinsics.checkNotNull(fragment);
        return fragment;
    }
}
