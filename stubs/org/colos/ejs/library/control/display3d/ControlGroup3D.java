// Stand-in for the simulation library's 3D group: it holds the elements that name it as their
// parent, and hiding it hides them all.
package org.colos.ejs.library.control.display3d;

import java.awt.Graphics2D;

import org.opensourcephysics.display3d.core.Group;

public class ControlGroup3D extends ControlElement3D implements Group {

  protected void draw(ControlDrawingPanel3D.Projection _projection, Graphics2D _g) {
  }
}
