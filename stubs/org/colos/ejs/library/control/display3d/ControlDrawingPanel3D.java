// Stand-in for the simulation library's 3D drawing panel. A renderer is not rebuilt here: the
// panel is a plain JPanel that draws every visible element, in creation order and in its own
// colours, as a perspective projection seen from the camera's azimuth and altitude about the
// camera's focus. No lighting, shading or mouse rotation.
package org.colos.ejs.library.control.display3d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement {
  final List<ControlElement3D> children = new ArrayList<ControlElement3D>();
  private final Panel panel = new Panel();

  /** The Swing side of the drawing panel. */
  private class Panel extends JPanel implements DrawingPanel3D {
    protected void paintComponent(Graphics _g) {
      super.paintComponent(_g);
      Graphics2D g = (Graphics2D) _g.create();
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      Projection projection = new Projection(getWidth(), getHeight());
      for (ControlElement3D child : new ArrayList<ControlElement3D>(children)) child.paint(projection, g);
      g.dispose();
    }
  }

  public Object getObject() {
    return panel;
  }

  protected void update() {
    super.update();
    panel.repaint();
  }

  protected void propertyChanged(String _property, Object _value) {
    if ("background".equals(_property)) panel.setBackground(toColor(_value));
    else super.propertyChanged(_property, _value);
  }

  /** From the scene to the panel: a camera looking at its focus from the azimuth and altitude. */
  class Projection {
    private final double[] camera, right, up, forward;
    private final double distance, scale, centerX, centerY;

    Projection(int _width, int _height) {
      double azimuth = getDouble("cameraAzimuth", 0), altitude = getDouble("cameraAltitude", 0);
      double span = Math.max(getDouble("maximumX", 1) - getDouble("minimumX", -1),
        Math.max(getDouble("maximumY", 1) - getDouble("minimumY", -1), getDouble("maximumZ", 1) - getDouble("minimumZ", -1)));
      double[] toCamera = {Math.cos(altitude) * Math.cos(azimuth), Math.cos(altitude) * Math.sin(azimuth), Math.sin(altitude)};
      double[] focus = {getDouble("cameraFocusX", 0), getDouble("cameraFocusY", 0), getDouble("cameraFocusZ", 0)};
      distance = getDouble("cameraDistanceToScreen", 5) * span / 2;
      camera = ControlElement3D.add(focus, toCamera, distance);
      forward = new double[] {-toCamera[0], -toCamera[1], -toCamera[2]};
      right = new double[] {-Math.sin(azimuth), Math.cos(azimuth), 0};
      up = new double[] {-Math.sin(altitude) * Math.cos(azimuth), -Math.sin(altitude) * Math.sin(azimuth), Math.cos(altitude)};
      scale = Math.min(_width, _height) / (1.6 * span);
      centerX = _width / 2.0;
      centerY = _height / 2.0;
    }

    private double depth(double[] _relative) {
      return dot(_relative, forward);
    }

    /** The point on the panel, or null when it is behind the camera. */
    Point2D.Double project(double _x, double _y, double _z) {
      double[] relative = {_x - camera[0], _y - camera[1], _z - camera[2]};
      double depth = depth(relative);
      if (depth < 1e-3 * distance) return null;
      double factor = scale * distance / depth;
      return new Point2D.Double(centerX + factor * dot(relative, right), centerY - factor * dot(relative, up));
    }

    /** How many pixels a length of the scene takes at that point. */
    double pixels(double _length, double _x, double _y, double _z) {
      double depth = depth(new double[] {_x - camera[0], _y - camera[1], _z - camera[2]});
      return depth <= 0 ? 0 : Math.abs(_length) * scale * distance / depth;
    }

    private double dot(double[] _a, double[] _b) {
      return _a[0] * _b[0] + _a[1] * _b[1] + _a[2] * _b[2];
    }
  }
}
