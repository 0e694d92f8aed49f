// Part of the stand-in for the simulation library's 3D elements: what every element of a 3D scene
// shares. An element names its group or drawing panel by "parent", is hidden with its group, and
// draws itself plainly, as lines and flat shapes in its own colours, through the panel's
// projection. The scene is a stand-in for a 3D renderer: no lighting, shading or depth sorting.
package org.colos.ejs.library.control.display3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlElement3D extends ControlElement {
  final List<ControlElement3D> children = new ArrayList<ControlElement3D>();
  private List<ControlElement3D> siblings = null;

  public Object getObject() {
    return this;
  }

  public Component getComponent() {
    return null;
  }

  protected void propertyChanged(String _property, Object _value) {
    if (!"parent".equals(_property)) return;
    if (siblings != null) siblings.remove(this);
    ControlElement parent = control.getElement(getString("parent"));
    siblings = parent instanceof ControlDrawingPanel3D ? ((ControlDrawingPanel3D) parent).children
      : parent instanceof ControlElement3D ? ((ControlElement3D) parent).children : null;
    if (siblings != null) siblings.add(this);
  }

  /** An element set visible by a boolean; a set with one flag an item is visible as a whole. */
  public boolean isVisible() {
    return getBoolean("visible", true);
  }

  /** Draws this element and its children, unless it is hidden. */
  void paint(ControlDrawingPanel3D.Projection _projection, Graphics2D _g) {
    if (!isVisible()) return;
    draw(_projection, _g);
    for (ControlElement3D child : children) child.paint(_projection, _g);
  }

  protected abstract void draw(ControlDrawingPanel3D.Projection _projection, Graphics2D _g);

  // ---- helpers for the subclasses

  protected double[] position() {
    return new double[] {getDouble("x", 0), getDouble("y", 0), getDouble("z", 0)};
  }

  protected double[] size() {
    return new double[] {getDouble("sizeX", 1), getDouble("sizeY", 1), getDouble("sizeZ", 1)};
  }

  /** The colour of that property; its default when the property was never set. */
  protected Color color(String _property, Color _default) {
    return hasProperty(_property) ? toColor(getPropertyValue(_property)) : _default;
  }

  protected void useLine(Graphics2D _g) {
    _g.setStroke(new BasicStroke((float) Math.max(1, getDouble("lineWidth", 1))));
    _g.setColor(color("lineColor", Color.BLACK));
  }

  /** The path through the projected points, or null if a point is behind the camera. */
  static protected Path2D.Double path(ControlDrawingPanel3D.Projection _projection, List<double[]> _points, boolean _closed) {
    Path2D.Double path = new Path2D.Double();
    for (double[] point : _points) {
      Point2D.Double p = _projection.project(point[0], point[1], point[2]);
      if (p == null) return null;
      if (path.getCurrentPoint() == null) path.moveTo(p.x, p.y);
      else path.lineTo(p.x, p.y);
    }
    if (_closed && path.getCurrentPoint() != null) path.closePath();
    return path.getCurrentPoint() == null ? null : path;
  }

  /** Fills the closed shape with the fill colour, if any, and outlines it with the line colour. */
  protected void drawShape(ControlDrawingPanel3D.Projection _projection, Graphics2D _g, List<double[]> _points, Color _defaultFill) {
    Path2D.Double shape = path(_projection, _points, true);
    if (shape == null) return;
    Color fill = color("fillColor", _defaultFill);
    if (fill != null) {
      _g.setColor(fill);
      _g.fill(shape);
    }
    useLine(_g);
    _g.draw(shape);
  }

  static protected double[] add(double[] _a, double[] _b, double _factor) {
    return new double[] {_a[0] + _b[0] * _factor, _a[1] + _b[1] * _factor, _a[2] + _b[2] * _factor};
  }
}
