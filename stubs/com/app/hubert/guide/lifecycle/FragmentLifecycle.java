// Stand-in for NewbieGuide's fragment lifecycle callback (com.app.hubert.guide.lifecycle, not served): the
// callbacks V4ListenerFragment forwards to whoever set it.
package com.app.hubert.guide.lifecycle;

public interface FragmentLifecycle {
    void onStart();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
