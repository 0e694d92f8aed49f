// Stand-in for the simulation library's ControlCheckBox: a JCheckBox bound to a boolean variable.
// A user's click writes the variable, then runs the action.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class ControlCheckBox extends ControlSwingElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(event -> controlChanged(Boolean.valueOf(checkBox.isSelected()), true, "action"));
  }

  protected JComponent getJComponent() {
    return checkBox;
  }

  protected void propertyChanged(String _property, Object _value) {
    switch (_property) {
      case "variable": checkBox.setSelected(Boolean.TRUE.equals(_value)); break;
      case "selected":
        checkBox.setSelected(Boolean.TRUE.equals(_value));
        controlChanged(Boolean.valueOf(checkBox.isSelected()), false);
        break;
      case "text": checkBox.setText(toDisplayText(getString(_property))); break;
      default: super.propertyChanged(_property, _value);
    }
  }
}
