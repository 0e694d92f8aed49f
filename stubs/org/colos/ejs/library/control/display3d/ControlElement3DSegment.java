// Stand-in for the simulation library's 3D segment: a line from its point along its size.
package org.colos.ejs.library.control.display3d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.Arrays;

import org.opensourcephysics.display3d.core.ElementSegment;

public class ControlElement3DSegment extends ControlElement3D implements ElementSegment {

  protected void draw(ControlDrawingPanel3D.Projection _projection, Graphics2D _g) {
    double[] start = position();
    Path2D.Double line = path(_projection, Arrays.asList(start, add(start, size(), 1)), false);
    if (line == null) return;
    useLine(_g);
    _g.draw(line);
  }
}
