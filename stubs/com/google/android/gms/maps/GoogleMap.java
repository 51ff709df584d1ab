// Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap: camera, polygons and listeners on a Web-Mercator map (256 px tiles) drawn into its view.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleMap {
    private static final double TILE_SIZE = 256;
    private static final double MAX_LATITUDE = 85.05112878;
    private static final int DEFAULT_WATER_COLOR = 0xffaadaff;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Polygon> polygons = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 1);
    private float maxZoom = 21;
    private boolean myLocationEnabled;
    private int waterColor = DEFAULT_WATER_COLOR;
    private boolean idlePending;
    private OnMapClickListener mapClickListener;
    private OnPolygonClickListener polygonClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;

    GoogleMap(View view) {
        this.view = view;
    }

    /**
     * Only colours from water geometry rules are read, the last one winning, and all other rules
     * are ignored, while the library styles every feature; a valid style without such a rule
     * resets the water to the default colour.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        int color = DEFAULT_WATER_COLOR;
        try {
            JSONArray rules = new JSONArray(style.getJson());
            for (int i = 0; i < rules.length(); i++) {
                JSONObject rule = rules.getJSONObject(i);
                JSONArray stylers = rule.optJSONArray("stylers");
                if (!"water".equals(rule.optString("featureType")) || stylers == null
                        || !rule.optString("elementType", "geometry").startsWith("geometry")) continue;
                for (int j = 0; j < stylers.length(); j++) {
                    String value = stylers.getJSONObject(j).optString("color", null);
                    if (value != null) color = Color.parseColor(value);
                }
            }
        } catch (JSONException | IllegalArgumentException e) {
            Log.e("GoogleMap", "Map style parsing failed", e);
            return false;
        }
        waterColor = color;
        view.invalidate();
        return true;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        polygonClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
        scheduleIdle();
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = maxZoomPreference;
        if (cameraPosition.zoom > maxZoom) cameraPosition = new CameraPosition(cameraPosition.target, maxZoom);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        Context context = view.getContext();
        if (enabled && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        move(update);
    }

    /**
     * Jumps at once: the duration is ignored and the callback is never called, while the library
     * animates and reports finish or cancel.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        move(update);
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, () -> view.invalidate());
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    public Projection getProjection() {
        double size = worldSize();
        double centerX = worldX(cameraPosition.target.longitude, size);
        double centerY = worldY(cameraPosition.target.latitude, size);
        double north = latitude(Math.max(0, centerY - height() / 2.0), size);
        double south = latitude(Math.min(size, centerY + height() / 2.0), size);
        double west = -180;
        double east = Math.nextDown(180.0);
        if (width() < size) {
            west = longitude(centerX - width() / 2.0, size);
            east = longitude(centerX + width() / 2.0, size);
        }
        return new Projection(new VisibleRegion(new LatLngBounds(new LatLng(south, west), new LatLng(north, east))));
    }

    void onViewSizeChanged() {
        scheduleIdle();
    }

    void draw(Canvas canvas) {
        // Only a flat water colour, the polygons and the location dot are drawn, with none of the
        // map tiles or labels the library shows.
        canvas.drawColor(waterColor);
        double size = worldSize();
        double left = worldX(cameraPosition.target.longitude, size) - width() / 2.0;
        double top = worldY(cameraPosition.target.latitude, size) - height() / 2.0;
        // The dot comes from the last known GPS or network fix at draw time; nothing asks for
        // updates, so it moves only when something else redraws the view.
        Location location = myLocationEnabled ? lastKnownLocation() : null;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (double copy = Math.floor(left / size); copy * size < left + width(); copy++) {
            double dx = copy * size - left;
            for (Polygon polygon : polygons) {
                if (!polygon.isVisible() || polygon.getPoints().isEmpty()) continue;
                Path path = new Path();
                for (LatLng point : polygon.getPoints()) {
                    float x = (float) (worldX(point.longitude, size) + dx);
                    float y = (float) (worldY(point.latitude, size) - top);
                    if (path.isEmpty()) path.moveTo(x, y);
                    else path.lineTo(x, y);
                }
                path.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(polygon.getFillColor());
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(polygon.getStrokeWidth());
                paint.setColor(polygon.getStrokeColor());
                canvas.drawPath(path, paint);
            }
            if (location != null) {
                float x = (float) (worldX(location.getLongitude(), size) + dx);
                float y = (float) (worldY(location.getLatitude(), size) - top);
                float radius = 8 * view.getResources().getDisplayMetrics().density;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, radius, paint);
                paint.setColor(0xff4285f4);
                canvas.drawCircle(x, y, radius * 0.7f, paint);
            }
        }
    }

    void tap(float x, float y) {
        double size = worldSize();
        double pointX = worldX(cameraPosition.target.longitude, size) - width() / 2.0 + x;
        double pointY = worldY(cameraPosition.target.latitude, size) - height() / 2.0 + y;
        LatLng point = new LatLng(latitude(Math.max(0, Math.min(size, pointY)), size),
                longitude((pointX % size + size) % size, size));
        for (int i = polygons.size() - 1; i >= 0; i--) {
            Polygon polygon = polygons.get(i);
            if (polygon.isVisible() && polygon.isClickable() && contains(polygon.getPoints(), point)) {
                if (polygonClickListener != null) polygonClickListener.onPolygonClick(polygon);
                return;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    private void move(CameraUpdate update) {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        cameraPosition = new CameraPosition(update.target, Math.max(0, Math.min(maxZoom, update.zoom)));
        view.invalidate();
        scheduleIdle();
    }

    /**
     * Moves made before the posted call give one idle call on the next main-loop turn, as there is
     * no animation to wait for.
     */
    private void scheduleIdle() {
        if (idlePending) return;
        idlePending = true;
        handler.post(() -> {
            idlePending = false;
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    private Location lastKnownLocation() {
        LocationManager locationManager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location network = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            return gps == null || (network != null && network.getTime() > gps.getTime()) ? network : gps;
        } catch (SecurityException e) {
            return null;
        }
    }

    private static boolean contains(List<LatLng> points, LatLng point) {
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude) && point.longitude
                    < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    private int width() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    private double worldSize() {
        return TILE_SIZE * Math.pow(2, cameraPosition.zoom);
    }

    private static double worldX(double longitude, double size) {
        return (longitude + 180) / 360 * size;
    }

    private static double worldY(double latitude, double size) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    private static double longitude(double x, double size) {
        return x / size * 360 - 180;
    }

    private static double latitude(double y, double size) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    /**
     * Declares no methods, unlike the library's onFinish and onCancel.
     */
    public interface CancelableCallback {
    }
}
