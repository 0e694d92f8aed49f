// Part of the stand-in for the simulation library's Swing elements: the properties every Swing
// control shares (tooltip, background, enabled, font, mnemonic).
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {

  protected abstract JComponent getJComponent();

  public Object getObject() {
    return getJComponent();
  }

  protected void propertyChanged(String _property, Object _value) {
    JComponent component = getJComponent();
    switch (_property) {
      case "tooltip": component.setToolTipText(toDisplayText(getString(_property))); break;
      case "background": component.setBackground(toColor(_value)); break;
      case "enabled": component.setEnabled(getBoolean(_property, true)); break;
      case "font": component.setFont(toFont(_value)); break;
      case "mnemonic":
        if (component instanceof AbstractButton && _value != null && _value.toString().length() > 0) {
          ((AbstractButton) component).setMnemonic(KeyEvent.getExtendedKeyCodeForChar(_value.toString().charAt(0)));
        }
        break;
      default: super.propertyChanged(_property, _value);
    }
  }
}
