// Stand-in for Google Maps' com.google.android.gms.maps.model.Circle: the type circle clicks report (no circle is drawn).
package com.google.android.gms.maps.model;

public final class Circle {
    private Circle() {
    }
}
