// Stand-in for the simulation library's 3D arrow set: an arrow an item, from its point along its
// size, with a head at its tip.
package org.colos.ejs.library.control.display3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

public class ControlArrowSet3D extends ControlSet3D {

  protected void drawItem(ControlDrawingPanel3D.Projection _projection, Graphics2D _g, double[] _position, double[] _size) {
    drawArrow(_projection, _g, _position, _size, color("lineColor", Color.BLACK), getDouble("lineWidth", 1));
  }

  static void drawArrow(ControlDrawingPanel3D.Projection _projection, Graphics2D _g, double[] _start, double[] _vector, Color _color, double _width) {
    Point2D.Double tail = _projection.project(_start[0], _start[1], _start[2]);
    Point2D.Double tip = _projection.project(_start[0] + _vector[0], _start[1] + _vector[1], _start[2] + _vector[2]);
    if (tail == null || tip == null) return;
    double dx = tip.x - tail.x, dy = tip.y - tail.y, length = Math.hypot(dx, dy);
    _g.setColor(_color);
    _g.setStroke(new java.awt.BasicStroke((float) Math.max(1, _width)));
    _g.draw(new java.awt.geom.Line2D.Double(tail, tip));
    if (length < 1) return;
    double head = Math.min(10, length / 3), ux = dx / length, uy = dy / length;
    Path2D.Double arrowHead = new Path2D.Double();
    arrowHead.moveTo(tip.x, tip.y);
    arrowHead.lineTo(tip.x - head * ux + head / 2 * uy, tip.y - head * uy - head / 2 * ux);
    arrowHead.lineTo(tip.x - head * ux - head / 2 * uy, tip.y - head * uy + head / 2 * ux);
    arrowHead.closePath();
    _g.fill(arrowHead);
  }
}
