/*
 * Forwards the fragment's destroy, destroy-view, start and stop callbacks to an attached
 * FragmentLifecycle. Hidden-change, visibility-hint, pause and resume events go to
 * FragmentInjector together with this fragment instead. Each override calls the superclass first,
 * so framework state is updated before anything is forwarded.
 */
package com.app.hubert.guide.lifecycle;

import androidx.fragment.app.Fragment;

import com.velvelix.stc.allgro.inject.FragmentInjector;

import logging.Logger;

public class V4ListenerFragment extends Fragment {
    /**
     * Null until assigned, and onDestroy, onDestroyView, onStart and onStop call into it directly,
     * so it must be set before the fragment starts.
     */
    public FragmentLifecycle mFragmentLifecycle;

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("onDestroy: ");
        mFragmentLifecycle.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mFragmentLifecycle.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.log("onStart: ");
        mFragmentLifecycle.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mFragmentLifecycle.onStop();
    }

    public void setFragmentLifecycle(FragmentLifecycle fragmentLifecycle) {
        mFragmentLifecycle = fragmentLifecycle;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // These four callbacks never touch mFragmentLifecycle; only FragmentInjector receives
        // them.
        FragmentInjector.onHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInjector.setUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentInjector.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentInjector.onResume(this);
    }
}
