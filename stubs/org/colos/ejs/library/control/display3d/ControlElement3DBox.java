// Stand-in for the simulation library's 3D box: the six faces of the box centred at its point
// with its sizes, filled with its fill colour and outlined with its line colour.
package org.colos.ejs.library.control.display3d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.display3d.core.ElementBox;

public class ControlElement3DBox extends ControlElement3D implements ElementBox {
  static private final int[][] FACES = { {0, 1, 3, 2}, {4, 5, 7, 6}, {0, 1, 5, 4}, {2, 3, 7, 6}, {0, 2, 6, 4}, {1, 3, 7, 5} };

  protected void draw(ControlDrawingPanel3D.Projection _projection, Graphics2D _g) {
    double[] center = position(), size = size();
    double[][] corners = new double[8][];
    for (int i = 0; i < 8; i++) {
      corners[i] = new double[] {center[0] + size[0] * ((i & 4) == 0 ? -0.5 : 0.5),
        center[1] + size[1] * ((i & 2) == 0 ? -0.5 : 0.5), center[2] + size[2] * ((i & 1) == 0 ? -0.5 : 0.5)};
    }
    for (int[] face : FACES) {
      List<double[]> points = new ArrayList<double[]>();
      for (int corner : face) points.add(corners[corner]);
      drawShape(_projection, _g, points, Color.LIGHT_GRAY);
    }
  }
}
