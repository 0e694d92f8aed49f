// Stand-in for the simulation library's 3D cylinder: a cylinder along z centred at its point, its
// sizeX and sizeY the diameters and sizeZ the height, drawn as its side and its two ends.
package org.colos.ejs.library.control.display3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.opensourcephysics.display3d.core.ElementCylinder;

public class ControlElement3DCylinder extends ControlElement3D implements ElementCylinder {
  static private final int SIDES = 16;

  protected void draw(ControlDrawingPanel3D.Projection _projection, Graphics2D _g) {
    double[] center = position(), size = size();
    List<double[]> bottom = new ArrayList<double[]>(), top = new ArrayList<double[]>();
    for (int i = 0; i < SIDES; i++) {
      double angle = 2 * Math.PI * i / SIDES;
      double x = center[0] + size[0] / 2 * Math.cos(angle), y = center[1] + size[1] / 2 * Math.sin(angle);
      bottom.add(new double[] {x, y, center[2] - size[2] / 2});
      top.add(new double[] {x, y, center[2] + size[2] / 2});
    }
    drawShape(_projection, _g, bottom, Color.LIGHT_GRAY);
    for (int i = 0; i < SIDES; i++) {
      int next = (i + 1) % SIDES;
      drawShape(_projection, _g, Arrays.asList(bottom.get(i), bottom.get(next), top.get(next), top.get(i)), Color.LIGHT_GRAY);
    }
    drawShape(_projection, _g, top, Color.LIGHT_GRAY);
  }
}
