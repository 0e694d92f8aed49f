// Stand-in for the simulation library's JSliderDouble: a Swing slider for a double between its
// minimum and maximum, whose value is shown in its border with a DecimalFormat pattern such as
// "I=0.00".
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  static private final int STEPS = 1000;

  private double minimum = 0, maximum = 1, value = 0;
  private DecimalFormat format = null;
  private final TitledBorder border = BorderFactory.createTitledBorder("");
  /** True while the value is set by the program rather than by a user. */
  boolean settingFromCode = false;

  public JSliderDouble() {
    super(0, STEPS, 0);
    setBorder(border);
  }

  public double getDoubleValue() {
    return value;
  }

  public void setDoubleValue(double _value) {
    value = _value;
    settingFromCode = true;
    try {
      int position = maximum == minimum ? 0 : (int) Math.round((value - minimum) / (maximum - minimum) * STEPS);
      setValue(Math.max(0, Math.min(STEPS, position)));
    } finally {
      settingFromCode = false;
    }
    showValue();
  }

  public void setRange(double _minimum, double _maximum) {
    minimum = _minimum;
    maximum = _maximum;
    setDoubleValue(value);
  }

  /** A DecimalFormat pattern; a negative value shows its sign after the pattern's prefix. */
  public void setFormat(String _pattern) {
    try {
      format = _pattern == null ? null : new DecimalFormat(_pattern, DecimalFormatSymbols.getInstance(Locale.US));
      if (format != null) format.setNegativePrefix(format.getPositivePrefix() + "-");
    } catch (IllegalArgumentException exc) {
      format = null;
    }
    showValue();
  }

  private void showValue() {
    border.setTitle(format == null ? "" : format.format(value));
    repaint();
  }

  protected void fireStateChanged() {
    if (!settingFromCode) {
      value = minimum + (maximum - minimum) * getValue() / STEPS;
      showValue();
    }
    super.fireStateChanged();
  }
}
