/*
 * A tab with a name, a description, a selection flag and its CarTagTabItem entries, all public
 * fields.
 */
package com.ralvadex.netlib.model;

import java.util.List;

public class CarTagTab {
	public String tabName;
	public String tabDesc;
	public boolean isSelect;
	public List<CarTagTabItem> items;
}
