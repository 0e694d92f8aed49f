// Stand-in for the simulation library's ControlSlider: a JSliderDouble bound to a double variable
// or to a model method. A user's drag writes the variable, then runs the drag action.
package org.colos.ejs.library.control.swing;

import javax.swing.JComponent;

public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!slider.settingFromCode) controlChanged(Double.valueOf(slider.getDoubleValue()), true, "dragaction");
    });
  }

  protected JComponent getJComponent() {
    return slider;
  }

  protected void propertyChanged(String _property, Object _value) {
    switch (_property) {
      case "variable": slider.setDoubleValue(toDouble(_value, slider.getDoubleValue())); break;
      case "value":
        slider.setDoubleValue(toDouble(_value, 0));
        controlChanged(Double.valueOf(slider.getDoubleValue()), false);
        break;
      case "minimum": slider.setRange(toDouble(_value, 0), getDouble("maximum", 1)); break;
      case "maximum": slider.setRange(getDouble("minimum", 0), toDouble(_value, 1)); break;
      case "format": slider.setFormat(toDisplayText(getString(_property))); break;
      default: super.propertyChanged(_property, _value);
    }
  }
}
