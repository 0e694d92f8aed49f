// Stand-in for the physics library's OSPRuntime: only the look and feel setting the model's
// start-up code asks for.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {

  /**
   * Sets the look and feel named by an installed look's name (Metal, Nimbus, ...) or by a class
   * name, and whether windows get that look's decorations. An unknown name leaves the look as it
   * is and returns false.
   */
  static public boolean setLookAndFeel(boolean _decorateWindows, String _lookAndFeel) {
    String className = _lookAndFeel;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(_lookAndFeel)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + _lookAndFeel);
      return false;
    }
    JFrame.setDefaultLookAndFeelDecorated(_decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(_decorateWindows);
    return true;
  }
}
