package com.lorvalix.app.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvalix.app.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.buy.detail.scan_image.VideoImageActivityNew;
import com.lorvalix.app.ui.buy.detail.vr.VRActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Tapping a photo of the detail's banner opens the photo viewer on the car's pictures, grouped
 *  by category with their count; a car with a VR set and a video opens the VR page on its exterior turn and
 *  interior panorama, and the viewer on the video with its parts and its note, then (its title's 图片) on the photos. */
public class PhotoViewerTest extends DetailHost {

    @Test
    public void bannerPhotoOpensTheViewer() throws Exception {
        CarDetailContainerActivity detail = openCar("1001", "12");
        // the photo fills the banner: drawn across its width and height
        View banner = detail.findViewById(R.id.car_detail_basic_banner);
        await(() -> {
            frame(decor(detail), 100);
            ImageView p = shownPage(detail).findViewById(R.id.find_view_by_id);
            if (p.getDrawable() == null) {
                return false;
            }
            RectF drawn = new RectF(p.getDrawable().getBounds());
            p.getImageMatrix().mapRect(drawn);
            return p.getWidth() == banner.getWidth() && drawn.width() >= banner.getWidth() && drawn.height() >= banner.getHeight();
        });
        touch(shownPage(detail));
        VideoImageActivityNew viewer = startNext(detail);
        View root = viewer.getWindow().getDecorView();
        // the viewer groups the car's three exterior photos under one tab
        await(() -> texts(root).contains("外观(3)"));
        assertTrue(texts(root).contains("图片"));
        // under the photos, the online-viewing card: its line, its word readable on its button; signed out,
        // a touch on it asks for the login first
        View call = root.findViewById(R.id.fl_more_call);
        assertNotNull(texts(call), withText(call, "上海浦东店顾问在线带您看车"));
        TextView go = withText(call, "在线看车");
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(go.getCurrentTextColor(),
                ((android.graphics.drawable.ColorDrawable) go.getBackground()).getColor()) >= 3);
        assertNotNull(opens(go));
        // 15 s on, the timed card: a salesperson of the car's store, online
        later(15_000);
        assertTrue(texts(root.findViewById(R.id.fl_clue)), texts(root.findViewById(R.id.fl_clue)).contains("在线，可为您讲解这台车"));
        touch(withText(root.findViewById(R.id.fl_clue), "打电话"));   // above the online-viewing card, its touch dials the store
        android.content.Intent[] dial = new android.content.Intent[1];
        await(() -> (dial[0] = dial[0] != null ? dial[0] : org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals("tel:4000000002", dial[0].getDataString());   // car 1001's store 12
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")   // a phone's height: the part tabs sit clear of the bottom bar
    public void vrAndVideoPagesOpenTheirTabs() throws Exception {
        CarDetailContainerActivity detail = openCar("1017", "14");
        View vrMark = shownPage(detail).findViewById(R.id.car_detail_banner_adapter_id_01e0);   // over the VR cover
        assertTrue(vrMark.isShown() && vrMark.getHeight() > 0 && ((ImageView) vrMark).getDrawable() != null);
        tap(shownPage(detail));   // the banner opens on the exterior VR
        VRActivity vr = startNext(detail);
        await(() -> vr.getSupportFragmentManager().findFragmentByTag("outSide") != null);   // its frames loaded
        assertEquals(6, vr.getSupportFragmentManager().findFragmentByTag("outSide").getArguments().getStringArrayList("urls").size());
        tap(vr.findViewById(R.id.vr_in_side_btn));
        await(() -> vr.getSupportFragmentManager().findFragmentByTag("inSide") != null);
        Fragment inside = vr.getSupportFragmentManager().findFragmentByTag("inSide");
        assertEquals(System.getProperty("lorvalix.server") + "/img/vr_1017_ns.jpg", inside.getArguments().getString("fileId"));

        tap(detail.findViewById(R.id.car_detail_basic_banner_video_txt));
        later(20);   // one frame lays the banner out on the video; more lets its own 3 s autoplay move it on before the tap
        View videoMark = shownPage(detail).findViewById(R.id.car_detail_banner_adapter_id_01df);
        assertTrue(videoMark.isShown() && videoMark.getHeight() > 0);
        tap(shownPage(detail));
        VideoImageActivityNew viewer = startNext(detail);
        View root = viewer.getWindow().getDecorView();
        await(() -> texts(root).contains("外观\n内饰\n动力"));   // the video's parts as its tabs
        assertTrue(texts(root), texts(root).contains("视频讲解"));
        // the player row bound to its end: the salesperson's note on the video
        assertTrue(texts(root), texts(root).contains("顾问实拍：外观、内饰、动力一次看完"));
        // played (past the mobile-data prompt), a touch on a part's tab (动力, then 内饰) moves the video to where
        // that part starts, within the video's 36 s
        com.lorvalix.app.CyderixApplicationLike.getCyderixInstance().canPlayByNotWifi = false;   // asked once in an app's run
        touch(root.findViewById(R.id.start));
        touch(withText(topWindow(), "继续播放"));
        touch(withText(root.findViewById(R.id.video_img_tab_layout), "动力"));
        long at = GSYVideoManager.instance().getCurrentPosition();
        assertTrue("动力 at " + at, GSYVideoManager.instance().isPlaying() && at >= 24000 && at < 25000);
        // the tab strip scrolls to 动力 while drawn (a phone's next frames); then 内饰 moves it back to 12 s
        frame(root, 300);
        touch(withText(root.findViewById(R.id.video_img_tab_layout), "内饰"));
        at = GSYVideoManager.instance().getCurrentPosition();
        assertTrue("内饰 at " + at, at >= 12000 && at < 13000);
        // the title's 图片, beside 视频讲解, turns the viewer to the car's photos by category
        touch(withText(root.findViewById(R.id.rv_title), "图片"));
        await(() -> texts(root.findViewById(R.id.video_img_tab_layout)).contains("外观(3)"));
    }

    /** The interior panorama's page, a file of the app: its script may read no other file of the phone. */
    @Test
    public void vrInteriorPageKeepsToItsOwnFile() throws Exception {
        CarDetailContainerActivity detail = openCar("1017", "14");
        tap(shownPage(detail));
        VRActivity vr = startNext(detail);
        await(() -> vr.getSupportFragmentManager().findFragmentByTag("outSide") != null);
        tap(vr.findViewById(R.id.vr_in_side_btn));
        await(() -> vr.getSupportFragmentManager().findFragmentByTag("inSide") != null);
        WebSettings settings = ((WebView) vr.getSupportFragmentManager().findFragmentByTag("inSide").getView()).getSettings();
        assertFalse(settings.getAllowFileAccessFromFileURLs() || settings.getAllowUniversalAccessFromFileURLs());
    }

    /** The banner page on screen. */
    private static View shownPage(CarDetailContainerActivity detail) {
        ViewGroup pages = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.vp_main)).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) {
                return pages.getChildAt(i);
            }
        }
        return null;
    }
}
