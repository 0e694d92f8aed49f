// Stand-in for the simulation library's simple 3D vector field: an arrow at each point of a grid
// over its minimum and maximum bounds, one point an entry of its component arrays
// [x][y][z]. The largest arrow is "length" long; colours go from mincolor to maxcolor with the
// magnitude. With one point along an axis the grid sits at that axis' minimum.
package org.colos.ejs.library.control.display3d;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing3d.VectorField;

public class ControlVectorField3DSimple extends ControlElement3D implements VectorField {

  protected void draw(ControlDrawingPanel3D.Projection _projection, Graphics2D _g) {
    Object[] components = {getPropertyValue("xcomponent"), getPropertyValue("ycomponent"), getPropertyValue("zcomponent")};
    for (Object component : components) if (!(component instanceof double[][][])) return;
    double[][][] fx = (double[][][]) components[0], fy = (double[][][]) components[1], fz = (double[][][]) components[2];
    int nx = fx.length, ny = fx[0].length, nz = fx[0][0].length;
    double largest = 0;
    for (int i = 0; i < nx; i++) for (int j = 0; j < ny; j++) for (int k = 0; k < nz; k++) {
      largest = Math.max(largest, magnitude(fx[i][j][k], fy[i][j][k], fz[i][j][k]));
    }
    if (largest == 0) return;
    double scale = getDouble("length", 1) / largest;
    Color low = color("mincolor", Color.BLUE), high = color("maxcolor", Color.RED);
    for (int i = 0; i < nx; i++) for (int j = 0; j < ny; j++) for (int k = 0; k < nz; k++) {
      double[] start = {gridPoint("X", i, nx), gridPoint("Y", j, ny), gridPoint("Z", k, nz)};
      double[] vector = {fx[i][j][k] * scale, fy[i][j][k] * scale, fz[i][j][k] * scale};
      double level = magnitude(fx[i][j][k], fy[i][j][k], fz[i][j][k]) / largest;
      Color color = new Color((int) (low.getRed() + (high.getRed() - low.getRed()) * level),
        (int) (low.getGreen() + (high.getGreen() - low.getGreen()) * level), (int) (low.getBlue() + (high.getBlue() - low.getBlue()) * level));
      ControlArrowSet3D.drawArrow(_projection, _g, start, vector, color, getDouble("lineWidth", 1));
    }
  }

  static private double magnitude(double _x, double _y, double _z) {
    return Math.sqrt(_x * _x + _y * _y + _z * _z);
  }

  private double gridPoint(String _axis, int _index, int _count) {
    double min = getDouble("minimum" + _axis, -1), max = getDouble("maximum" + _axis, 1);
    return _count < 2 ? min : min + (max - min) * _index / (_count - 1);
  }
}
