/*
 * Shows configuration rows for two compared cars, with a toggle that hides rows whose two values
 * match. hideSame is the shared state: the click listener flips it, swaps the slide icon and
 * reapplies it. bindData reapplies it to each new data set, so the choice survives rebinding.
 * applyHideSame only marks rows through isHideSame and then pushes the same list to the
 * ConfigureAdapter; no rows are removed from params.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.ralvadex.netlib.model.CompareCarModel;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.view.linearlayout.ListLinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.util3.CollectionUtils;

public class ConfigureHolder extends BaseItemView<List<CompareCarModel.CompareParam>> {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Bind(R.id.sh_hide_same)
	public ImageView sh_hide_same;
	@Bind(R.id.lll_configure)
	public ListLinearLayout lll_configure;
	public List<CompareCarModel.CompareParam> params;
	public ConfigureAdapter adapter;
	/**
	 * Starts off, so all rows are shown until the toggle is tapped.
	 */
	public boolean hideSame = false;


	public ConfigureHolder(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.holder_configure;
	}

	@Override
	public void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6417, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		this.sh_hide_same.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6421, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				ViewClickInjector.viewOnClick(this, v);
				// The flag is flipped first, and the icon and marks follow the new value: a tap
				// from off sets icon_slide_on and marks equal rows.
				hideSame = !hideSame;
				if (hideSame) {
					sh_hide_same.setImageResource(R.drawable.icon_slide_on);
				}
				else {
					sh_hide_same.setImageResource(R.drawable.icon_slide_off);
				}
				applyHideSame(hideSame);
			}
		});

		applyHideSame(hideSame);

		// Sets the starting icon from hideSame: icon_slide_on when hiding, icon_slide_off
		// otherwise.
		if (hideSame) {
			sh_hide_same.setImageResource(R.drawable.icon_slide_on);
		}
		else {
			sh_hide_same.setImageResource(R.drawable.icon_slide_off);
		}

		this.params = new ArrayList();
		this.adapter = new ConfigureAdapter(this.params, this.context);
		this.lll_configure.setAdapter(this.adapter);
	}

	@Override
	public void bindData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6418, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		this.params.clear();
		if (!CollectionUtils.isCollectionEmpty(this.data)) {
			this.params.addAll(this.data);
		}
		// Marks are applied after the copy so the fresh rows pick up the current toggle state.
		applyHideSame(this.hideSame);

		this.adapter.setData(this.params);
	}

	// When hiding is on, rows whose two values are equal get marked hidden; otherwise all rows are shown.
	public final void applyHideSame(boolean hideSame) {
		if (PatchProxy.proxy(new Object[]{Byte.valueOf(hideSame?(byte)1:0)}, this, changeQuickRedirect, false, 6419, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (CollectionUtils.isCollectionEmpty(this.params)) {
			return;
		}
		if (hideSame) {
			for (CompareCarModel.CompareParam param : this.params) {
				// A row is marked only when Value1 is non-null and equals Value2, so a row with
				// both values null stays visible; unequal rows are left as they are here.
				if (param != null && param.Value1 != null && param.Value1.equals(param.Value2)) {
					param.isHideSame = true;
				}
			}
		}
		else {
			// Turning hiding off clears the mark on every non-null row.
			for (CompareCarModel.CompareParam param : this.params) {
				if (param != null) {
					param.isHideSame = false;
				}
			}
		}

		this.adapter.setData(this.params);
	}

}
