// Part of the stand-in for the simulation library's 3D sets: a number of like items, each
// coordinate and size either one number for all or an array with one entry an item, and
// visible either a boolean for the set or a boolean[] with one flag an item.
package org.colos.ejs.library.control.display3d;

import java.awt.Graphics2D;

import org.opensourcephysics.display3d.core.Group;

public abstract class ControlSet3D extends ControlElement3D implements Group {

  protected double item(String _property, int _index, double _default) {
    Object value = getPropertyValue(_property);
    if (value instanceof double[]) {
      double[] values = (double[]) value;
      return _index < values.length ? values[_index] : _default;
    }
    return toDouble(value, _default);
  }

  protected boolean isItemVisible(int _index) {
    Object value = getPropertyValue("visible");
    if (value instanceof boolean[]) return _index >= ((boolean[]) value).length || ((boolean[]) value)[_index];
    return true;
  }

  protected void draw(ControlDrawingPanel3D.Projection _projection, Graphics2D _g) {
    int count = (int) getDouble("numberOfElements", 1);
    for (int i = 0; i < count; i++) {
      if (!isItemVisible(i)) continue;
      drawItem(_projection, _g, new double[] {item("x", i, 0), item("y", i, 0), item("z", i, 0)},
        new double[] {item("sizeX", i, 0.1), item("sizeY", i, 0.1), item("sizeZ", i, 0.1)});
    }
  }

  protected abstract void drawItem(ControlDrawingPanel3D.Projection _projection, Graphics2D _g, double[] _position, double[] _size);
}
