// Stand-in for the simulation library's 3D circle set: a filled circle an item, its sizeX the
// diameter.
package org.colos.ejs.library.control.display3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

public class ControlCircleSet3D extends ControlSet3D {

  protected void drawItem(ControlDrawingPanel3D.Projection _projection, Graphics2D _g, double[] _position, double[] _size) {
    Point2D.Double center = _projection.project(_position[0], _position[1], _position[2]);
    if (center == null) return;
    double radius = Math.max(2, _projection.pixels(_size[0] / 2, _position[0], _position[1], _position[2]));
    Ellipse2D.Double circle = new Ellipse2D.Double(center.x - radius, center.y - radius, 2 * radius, 2 * radius);
    _g.setColor(color("fillColor", Color.BLUE));
    _g.fill(circle);
    useLine(_g);
    _g.draw(circle);
  }
}
