package com.lorvalix.app.activity.buy.manager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvalix.app.R;

/**
 * The car lists' floating "certified cars only" toggle (layout cyderix_auth_item), laid over the
 * page. It shows only while the list's answer offers it, slides away while the list scrolls down
 * and comes back when it scrolls up. In festival mode it stands for the self-run filter (cia)
 * instead of the certified flag (nflag 3); the page decides what a change means in
 * {@link #onCheckChanged}.
 */
public abstract class CarListCyderixAuthManager {
    private final View vRoot;
    private final View vItem;
    private boolean mChecked;
    private boolean mFestival;
    private boolean mShown;

    public CarListCyderixAuthManager(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        vRoot = LayoutInflater.from(activity).inflate(R.layout.cyderix_auth_item, content, false);
        vItem = vRoot.findViewById(R.id.cyderix_auth_item);
        vRoot.setVisibility(View.GONE);
        content.addView(vRoot);
        vItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!mChecked);
                onCheckChanged(mChecked, mFestival);
            }
        });
        setChecked(false);
    }

    /** The user turned the toggle on or off; isFestival tells which filter it stands for. */
    public abstract void onCheckChanged(boolean isCheck, boolean isFestival);

    public void setChecked(boolean checked) {
        mChecked = checked;
        vItem.setSelected(checked);
        vItem.setBackgroundResource(checked ? R.drawable.bg_cyderix_auth_item_selected
                : R.drawable.bg_cyderix_auth_item_unselected);
    }

    /** Outside festival mode the toggle follows the filter's nflag (3: certified only). */
    public void setNflag(int nflag) {
        if (!mFestival) {
            setChecked(nflag == 3);
        }
    }

    public void setFestival(boolean festival) {
        mFestival = festival;
    }

    public void show() {
        mShown = true;
        vRoot.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mShown = false;
        vRoot.setVisibility(View.GONE);
    }

    /** current and previous are the list's scroll positions; no move while it refreshes. */
    public void onScrollChanged(int current, int previous, boolean refreshing) {
        if (!mShown || refreshing || current == previous) {
            return;
        }
        float target = current - previous > 0 ? ((View) vRoot.getParent()).getHeight() - vRoot.getTop() : 0;
        if (vRoot.getTranslationY() != target) {
            vRoot.animate().translationY(target).setDuration(200).start();
        }
    }

    /** Back in place, as on a new search. */
    public void reset() {
        vRoot.animate().cancel();
        vRoot.setTranslationY(0);
    }
}
