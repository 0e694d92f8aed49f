// Stand-in for the simulation library's 3D plane: the parallelogram centred at its point and
// spanned by its first and second directions, each times its size.
package org.colos.ejs.library.control.display3d;

import java.awt.Graphics2D;
import java.util.Arrays;

import org.opensourcephysics.display3d.core.ElementPlane;

public class ControlElement3DPlane extends ControlElement3D implements ElementPlane {

  protected void draw(ControlDrawingPanel3D.Projection _projection, Graphics2D _g) {
    Object first = getPropertyValue("firstDirection"), second = getPropertyValue("secondDirection");
    double[] u = first instanceof double[] ? (double[]) first : new double[] {1, 0, 0};
    double[] v = second instanceof double[] ? (double[]) second : new double[] {0, 1, 0};
    double[] size = size(), center = position();
    double a = size[0] / 2, b = size[1] / 2;
    drawShape(_projection, _g, Arrays.asList(add(add(center, u, -a), v, -b), add(add(center, u, a), v, -b),
      add(add(center, u, a), v, b), add(add(center, u, -a), v, b)), null);
  }
}
