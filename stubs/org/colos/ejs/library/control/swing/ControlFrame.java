// Stand-in for the simulation library's ControlFrame: a JFrame whose content pane holds the
// elements naming it as their parent. With waitForReset it shows only after the view's first
// reset. A view named as this frame shows the content elsewhere, so the frame itself never shows.
// On closing it runs onExit and, with exit true, ends the program.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlSwingElement {
  private final JFrame frame = new JFrame();
  private final JPanel content = new JPanel(new java.awt.BorderLayout());
  private boolean resetDone = false;

  public ControlFrame() {
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent _event) {
        control.invokeAction(getString("onExit"));
        frame.dispose();
        if (getBoolean("exit", false)) System.exit(0);
      }
    });
  }

  public Object getObject() {
    return frame;
  }

  public Component getComponent() {
    return content;
  }

  protected JComponent getJComponent() {
    return content;
  }

  protected Container getContainer() {
    return content;
  }

  private boolean isEmbedded() {
    return name.equals(control.getName());
  }

  private void showIfAllowed() {
    boolean waiting = getBoolean("waitForReset", false) && !resetDone;
    frame.setVisible(getBoolean("visible", false) && !waiting && !isEmbedded() && control.getSimulation().areWindowsShown());
  }

  protected void viewReset() {
    resetDone = true;
    showIfAllowed();
  }

  protected void propertyChanged(String _property, Object _value) {
    switch (_property) {
      case "title": frame.setTitle(getString(_property)); break;
      case "layout": content.setLayout(toLayout(content, _value)); break;
      case "visible": showIfAllowed(); break;
      case "size": frame.setSize(toDimension(_value)); break;
      case "location":
        Dimension location = toDimension(_value);
        Rectangle screen = screenBounds();
        frame.setLocation(screen.x + location.width, screen.y + location.height);
        break;
      default: super.propertyChanged(_property, _value);
    }
  }

  /** The bounds of the default screen, when it exists, or of the main one. */
  static private Rectangle screenBounds() {
    if (GraphicsEnvironment.isHeadless()) return new Rectangle();
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    if (screen < 0 || screen >= screens.length) return new Rectangle();
    return screens[screen].getDefaultConfiguration().getBounds();
  }
}
