// Stand-in for the simulation library's 3D text: a string drawn at its point, centred there.
package org.colos.ejs.library.control.display3d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import org.opensourcephysics.display3d.core.ElementText;

public class ControlElement3DText extends ControlElement3D implements ElementText {

  protected void draw(ControlDrawingPanel3D.Projection _projection, Graphics2D _g) {
    String text = getString("text");
    double[] p = position();
    Point2D.Double point = _projection.project(p[0], p[1], p[2]);
    if (text == null || point == null) return;
    if (hasProperty("font")) _g.setFont(toFont(getPropertyValue("font")));
    _g.setColor(color("lineColor", Color.BLACK));
    FontMetrics metrics = _g.getFontMetrics();
    _g.drawString(text, (float) (point.x - metrics.stringWidth(text) / 2.0), (float) (point.y + metrics.getAscent() / 2.0));
  }
}
