// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): a map view with no map tiles. It draws a
// plain grid and the markers of its BaiduMap, placed by Web Mercator projection around the map centre at the
// map zoom, and reports taps on markers to the marker click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint gridPaint = new Paint();
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF5, 0xF3, 0xEF));
        gridPaint.setColor(Color.rgb(0xE0, 0xDD, 0xD6));
        markerPaint.setColor(Color.rgb(0xE5, 0x4D, 0x42));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        setVisibility(VISIBLE);
    }

    /**
     * Does nothing, while Baidu's view pauses its map rendering here.
     */
    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    private double worldSize() {
        return 256.0 * Math.pow(2, map.zoom) * getResources().getDisplayMetrics().density;
    }

    private static double mercatorX(LatLng p) {
        return (p.longitude + 180.0) / 360.0;
    }

    private static double mercatorY(LatLng p) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, p.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /** Screen position of a point, relative to this view. */
    private float[] project(LatLng p) {
        double size = worldSize();
        float x = (float) ((mercatorX(p) - mercatorX(map.target)) * size + getWidth() / 2.0);
        float y = (float) ((mercatorY(p) - mercatorY(map.target)) * size + getHeight() / 2.0);
        return new float[]{x, y};
    }

    private RectF markerBounds(Marker marker) {
        float[] xy = project(marker.position);
        Bitmap bitmap = marker.icon == null ? null : marker.icon.getBitmap(getContext());
        float w = bitmap == null ? 24 * getResources().getDisplayMetrics().density : bitmap.getWidth();
        float h = bitmap == null ? w : bitmap.getHeight();
        return new RectF(xy[0] - w / 2, xy[1] - h, xy[0] + w / 2, xy[1]);
    }

    private List<Marker> sortedMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Marker && ((Marker) overlay).position != null) {
                markers.add((Marker) overlay);
            }
        }
        markers.sort((a, b) -> Integer.compare(a.zIndex, b.zIndex));
        return markers;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = 64 * getResources().getDisplayMetrics().density;
        for (float x = 0; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (float y = 0; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        for (Marker marker : sortedMarkers()) {
            RectF bounds = markerBounds(marker);
            Bitmap bitmap = marker.icon == null ? null : marker.icon.getBitmap(getContext());
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, bounds.left, bounds.top, null);
            } else {
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, markerPaint);
            }
        }
    }

    /**
     * Only taps on markers are handled; dragging and pinching neither pan nor zoom this view,
     * unlike Baidu's map view, where both gestures work by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && map.markerClickListener != null) {
            List<Marker> markers = sortedMarkers();
            for (int i = markers.size() - 1; i >= 0; i--) {
                if (markerBounds(markers.get(i)).contains(event.getX(), event.getY())) {
                    map.markerClickListener.onMarkerClick(markers.get(i));
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
