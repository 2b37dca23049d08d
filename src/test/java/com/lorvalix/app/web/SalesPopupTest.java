package com.lorvalix.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.webview.WebContainerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 43: a web page asks (JS bridge "showWorkOrderPopup", popupType 2) for the sales-service rating
 *  popup of the user's store visit: it names the visit's salesperson and store; submitting without
 *  stars is refused. */
public class SalesPopupTest extends WebHost {

    @Test
    public void ratePopupNamesTheVisitsSalespersonAndNeedsStars() throws Exception {
        WebContainerActivity page = ratePopup("13900000043", "1001");
        View decor = page.getWindow().getDecorView();

        assertEquals("张顾问", ((TextView) decor.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("上海浦东店", ((TextView) decor.findViewById(R.id.tv_store)).getText().toString());
        tap(decor.findViewById(R.id.tv_add));
        assertEquals("请输入评分信息", ShadowToast.getTextOfLatestToast());
        assertNotNull(decor.findViewById(R.id.tv_add));
    }
}
