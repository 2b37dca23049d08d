package com.lorvalix.app.detail;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.ui.buy.detail.scan_image.VideoImageActivityNew;

import org.junit.Test;

/** Job 11: tapping a photo of the detail's banner opens the photo viewer on the car's pictures, grouped
 *  by category with their count. */
public class PhotoViewerTest extends DetailHost {

    @Test
    public void bannerPhotoOpensTheViewer() throws Exception {
        CarDetailContainerActivity detail = openCar("1001", "12");
        View photo = (View) detail.findViewById(R.id.find_view_by_id).getParent();
        photo.performClick();
        VideoImageActivityNew viewer = startNext(detail);
        View root = viewer.getWindow().getDecorView();
        // the viewer groups the car's three exterior photos under one tab
        await(() -> texts(root).contains("外观(3)"));
        assertTrue(texts(root).contains("图片"));
    }
}
