// Stand-in for the simulation library's 3D spring: a coil of its radius from its point along its
// size.
package org.colos.ejs.library.control.display3d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.display3d.core.ElementSpring;

public class ControlElement3DSpring extends ControlElement3D implements ElementSpring {
  static private final int LOOPS = 8, POINTS_A_LOOP = 12;

  protected void draw(ControlDrawingPanel3D.Projection _projection, Graphics2D _g) {
    double[] start = position(), axis = size();
    double radius = getDouble("radius", 0.1);
    // two unit vectors across the axis
    double[] helper = Math.abs(axis[0]) < 0.9 * Math.sqrt(axis[0] * axis[0] + axis[1] * axis[1] + axis[2] * axis[2]) ? new double[] {1, 0, 0} : new double[] {0, 1, 0};
    double[] u = unit(cross(axis, helper));
    double[] v = u == null ? null : unit(cross(axis, u));
    if (v == null) { // no length: a loop about the x axis
      u = new double[] {0, 1, 0};
      v = new double[] {0, 0, 1};
    }
    List<double[]> points = new ArrayList<double[]>();
    for (int i = 0; i <= LOOPS * POINTS_A_LOOP; i++) {
      double fraction = (double) i / (LOOPS * POINTS_A_LOOP), angle = 2 * Math.PI * i / POINTS_A_LOOP;
      points.add(add(add(add(start, axis, fraction), u, radius * Math.cos(angle)), v, radius * Math.sin(angle)));
    }
    Path2D.Double coil = path(_projection, points, false);
    if (coil == null) return;
    useLine(_g);
    _g.draw(coil);
  }

  static private double[] cross(double[] _a, double[] _b) {
    return new double[] {_a[1] * _b[2] - _a[2] * _b[1], _a[2] * _b[0] - _a[0] * _b[2], _a[0] * _b[1] - _a[1] * _b[0]};
  }

  static private double[] unit(double[] _a) {
    double length = Math.sqrt(_a[0] * _a[0] + _a[1] * _a[1] + _a[2] * _a[2]);
    return length < 1e-12 ? null : new double[] {_a[0] / length, _a[1] / length, _a[2] / length};
  }
}
