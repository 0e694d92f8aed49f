// Stand-in for the simulation library's ControlPanel: a JPanel with a layout and a border, that
// holds the controls naming it as their parent.
package org.colos.ejs.library.control.swing;

import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class ControlPanel extends ControlSwingElement {
  private final JPanel panel = new JPanel();

  protected JComponent getJComponent() {
    return panel;
  }

  protected Container getContainer() {
    return panel;
  }

  protected void propertyChanged(String _property, Object _value) {
    if ("layout".equals(_property)) {
      panel.setLayout(toLayout(panel, _value));
    } else if ("borderType".equals(_property)) {
      boolean etched = "LOWERED_ETCHED".equalsIgnoreCase(String.valueOf(_value));
      panel.setBorder(etched ? BorderFactory.createEtchedBorder(EtchedBorder.LOWERED) : BorderFactory.createEmptyBorder());
    } else super.propertyChanged(_property, _value);
  }
}
