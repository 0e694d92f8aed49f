// Stand-in for the simulation library's ControlButton: a JButton with an image or a text that runs
// its action when clicked.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;
import javax.swing.JComponent;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> controlChanged(null, true, "action"));
  }

  protected JComponent getJComponent() {
    return button;
  }

  protected void propertyChanged(String _property, Object _value) {
    if ("image".equals(_property)) button.setIcon(ResourceLoader.getIcon(getString(_property), control.getUserCodebase()));
    else if ("text".equals(_property)) button.setText(toDisplayText(getString(_property)));
    else super.propertyChanged(_property, _value);
  }
}
