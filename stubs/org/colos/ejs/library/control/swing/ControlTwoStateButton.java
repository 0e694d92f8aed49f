// Stand-in for the simulation library's ControlTwoStateButton: a JButton bound to a boolean. While
// the variable is true it shows imageOn and a click runs actionOn; otherwise imageOff and
// actionOff. A click also turns the variable over.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;
import javax.swing.JComponent;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlTwoStateButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private boolean state = true;

  public ControlTwoStateButton() {
    button.addActionListener(event -> {
      boolean wasOn = state;
      setState(!wasOn);
      controlChanged(Boolean.valueOf(!wasOn), true, wasOn ? "actionOn" : "actionOff");
    });
  }

  protected JComponent getJComponent() {
    return button;
  }

  private void setState(boolean _state) {
    state = _state;
    button.setIcon(ResourceLoader.getIcon(getString(state ? "imageOn" : "imageOff"), control.getUserCodebase()));
  }

  protected void propertyChanged(String _property, Object _value) {
    if ("variable".equals(_property)) setState(!Boolean.FALSE.equals(_value));
    else if ("imageOn".equals(_property) || "imageOff".equals(_property)) setState(state);
    else super.propertyChanged(_property, _value);
  }
}
