/*
 * Drives the sell form's photo picker against a fake image store and checks what it hands back.
 * Photos is an in-memory SQLite content provider registered under the "media" authority, so the
 * pages' MediaStore queries read its rows. The test seeds seven rows and opens the album list for
 * a result with pictureIndex 20. It then checks the album names, counts and bar layout, opens the
 * Camera album and toggles photos in its grid. Finally it confirms that the chosen paths come back
 * from the album page and are passed on unchanged by the album list.
 */
package com.lorvalix.app.g2sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;
import android.widget.GridView;

import com.lorvalix.app.HostTest;
import com.lorvalix.app.R;
import com.lorvalix.app.gallery.GalleryActivity;
import com.lorvalix.app.gallery.GalleryItemActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** The sell form's photo picker (G1/G2): album list, then an album's grid in the six-photo mode (pictureIndex 20). */
@Config(qualifiers = "h1200dp")   // a tall phone: the whole album grid is laid out
public class GalleryPickTest extends HostTest {

    /** The device's image store, as the pages query it (MediaStore, authority "media"), one SQLite table. */
    public static class Photos extends ContentProvider {
        /**
         * Made in onCreate, so add and query only work after the provider has been created. Both
         * of them use this one database.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // SQLiteDatabase.create(null) opens an in-memory database, which disappears with the
            // provider, so each run starts empty.
            db = SQLiteDatabase.create(null);
            // The column names are the values of the Media constants that add writes (_id, _data,
            // _display_name, bucket_display_name). This lets the pages' projections and selections
            // match them directly.
            db.execSQL("create table images (_id integer, _data text, _display_name text, bucket_display_name text)");
            return true;
        }

        void add(int id, String path, String album) {
            ContentValues v = new ContentValues();
            v.put(Media._ID, id);
            v.put(Media.DATA, path);
            // Keeps the text after the last slash, so "/sdcard/DCIM/Camera/front.jpg" gives
            // "front.jpg". A path with no slash gives lastIndexOf -1 and keeps the whole string,
            // and a null path stays null.
            v.put(Media.DISPLAY_NAME, path == null ? null : path.substring(path.lastIndexOf('/') + 1));
            v.put(Media.BUCKET_DISPLAY_NAME, album);
            db.insert("images", null, v);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri is ignored, so every media URI reads the same table. Projection, selection,
            // arguments and order are passed through, so the pages' own filters and sorting run in
            // SQLite.
            return db.query("images", projection, selection, args, null, null, order);
        }

        @Override
        public String getType(Uri uri) {
            // The write methods below do nothing and report no rows, because the picker only
            // reads.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void picksTwoPhotosOfAnAlbumAndHandsTheirPathsBack() throws Exception {
        // Registering under "media" is what routes MediaStore content URIs to this provider.
        Photos photos = Robolectric.buildContentProvider(Photos.class).create("media").get();
        photos.add(1, "/sdcard/DCIM/Camera/front.jpg", "Camera");
        photos.add(2, "/sdcard/DCIM/Camera/side.jpg", "Camera");
        photos.add(3, "/sdcard/DCIM/Camera/back.jpg", "Camera");
        photos.add(4, "/sdcard/Pictures/Shots/s1.png", "Shots");
        photos.add(0, "/sdcard/DCIM/Camera/zero.jpg", "Camera");   // id 0: skipped
        photos.add(5, "/sdcard/x.jpg", "");                         // no album: skipped
        photos.add(6, "/sdcard/R&D/a.jpg", "R&D");                  // '&' in the cover path: album left out

        Activity form = host();
        // The request code matches pictureIndex, and both the album page and the album list are
        // later expected to answer with result code 20.
        form.startActivityForResult(new Intent(form, GalleryActivity.class).putExtra("pictureIndex", 20), 20);
        GalleryActivity albums = startNext(form);
        idle();
        String shown = texts(decor(albums));
        assertTrue(shown, shown.contains("相册\n") && shown.contains("Camera\n(3)\n") && shown.contains("Shots\n(1)\n"));
        assertFalse(shown, shown.contains("R&D"));
        android.graphics.Rect title = box(albums.findViewById(R.id.action_bar_center_title_txtview)), barBack = box(albums.findViewById(R.id.bar_left));
        assertTrue("相册 in the bar after the back mark", title.left >= barBack.right && title.bottom <= barBack.bottom);

        GridView grid = albums.findViewById(R.id.gridview_gallery);
        assertEquals(2, grid.getAdapter().getCount());
        // Adapter order is not assumed; the Camera album's position is worked out from item 0.
        int camera = "Camera".equals(grid.getAdapter().getItem(0)) ? 0 : 1;
        grid.performItemClick(grid.getChildAt(camera), camera, 0);
        // The intent is kept so the album page's result can be fed back to the album list below.
        Intent open = Shadows.shadowOf(albums).getNextStartedActivity();
        GalleryItemActivity album = startNext(open);
        idle();
        assertEquals("Camera", text(album, R.id.action_bar_center_title_txtview));
        // the album's name and 取消 stand in the top bar beside the back mark, above the photos
        android.graphics.Rect back = box(album.findViewById(R.id.bar_left));
        for (int id : new int[]{R.id.action_bar_center_title_txtview, R.id.action_bar_right_btn}) {
            android.graphics.Rect word = box(album.findViewById(id));
            assertTrue(word + " " + back, word.left >= back.right && word.top >= back.top && word.bottom <= back.bottom);
        }
        // The counter starts at zero until a photo is tapped.
        assertEquals("下一步(0)", text(album, R.id.photo_next));

        GridView items = album.findViewById(R.id.gridview_gallery);
        assertEquals(4, items.getAdapter().getCount());   // the album's grid does not skip id 0
        // Items 0 and 2 share a top edge, so at least three photos sit in the first row.
        assertEquals("three photos a row", box(items.getChildAt(0)).top, box(items.getChildAt(2)).top);
        // Taps go on 0, on 2, off 0, then on 1, leaving positions 2 and 1 picked, which gives a
        // count of 2.
        for (int i : new int[] {0, 2, 0, 1}) {   // the third tap takes the first photo back out
            items.performItemClick(items.getChildAt(i), i, 0);
        }
        assertEquals("下一步(2)", text(album, R.id.photo_next));
        tap(album.findViewById(R.id.photo_next));

        ShadowActivity pick = Shadows.shadowOf(album);
        // Pressing 下一步 finishes the album page with code 20 and a "data" list of the two picked
        // paths.
        assertTrue(album.isFinishing());
        assertEquals(20, pick.getResultCode());
        assertEquals(Arrays.asList("/sdcard/DCIM/Camera/back.jpg", "/sdcard/DCIM/Camera/side.jpg"),
                pick.getResultIntent().getStringArrayListExtra("data"));

        // The album list hands the pick on to the sell form and closes.
        Shadows.shadowOf(albums).receiveResult(open, pick.getResultCode(), pick.getResultIntent());
        assertTrue(albums.isFinishing());
        assertEquals(20, Shadows.shadowOf(albums).getResultCode());
        assertEquals(pick.getResultIntent().getStringArrayListExtra("data"),
                Shadows.shadowOf(albums).getResultIntent().getStringArrayListExtra("data"));
    }
}
