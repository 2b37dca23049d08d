/*
 * Forwards every click to ViewClickInjector.viewOnClick with this listener and the clicked view.
 */
package app.util2;

import android.view.View;

import com.velvelix.stc.allgro.inject.ViewClickInjector;

public class ViewClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ViewClickInjector.viewOnClick(this, v);
    }
}
