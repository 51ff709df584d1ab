// Stand-in for Google Maps' com.google.android.gms.maps.SupportMapFragment: a fragment whose view draws the GoogleMap and turns taps into map or polygon clicks.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> callbacks = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapSurface view = new MapSurface(inflater.getContext());
        // Each view gets a map of its own: a view made again starts without the old polygons.
        map = new GoogleMap(view);
        view.map = map;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        deliverMap();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callbacks.add(callback);
        if (getView() != null) deliverMap();
    }

    private void deliverMap() {
        new Handler(Looper.getMainLooper()).post(() -> {
            while (getView() != null && !callbacks.isEmpty()) callbacks.remove(0).onMapReady(map);
        });
    }

    private static class MapSurface extends View {
        private GoogleMap map;
        private float downX;
        private float downY;

        MapSurface(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            if (w > 0 && h > 0) map.onViewSizeChanged();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            map.draw(canvas);
        }

        /**
         * Only taps are handled; pan, pinch and rotate gestures do nothing here, while the
         * library's map moves with them.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.hypot(event.getX() - downX,
                    event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                map.tap(event.getX(), event.getY());
                performClick();
            }
            return true;
        }
    }
}
