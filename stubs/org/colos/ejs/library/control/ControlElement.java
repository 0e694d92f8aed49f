// Stand-in for the simulation library's ControlElement: one element of a view, set up by
// properties. A property's value is a constant string ("text"), a model method called on every
// update (%_model.m()%), a view variable (%v% or a bare word the view holds), or a literal
// (number, true/false, null, colour, font, layout, position, size, path, action).
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BoxLayout;

public abstract class ControlElement {
  static private final Pattern WORD = Pattern.compile("[A-Za-z_]\\w*");
  static private final Pattern METHOD = Pattern.compile("(\\w+)\\.(\\w+)\\(\\)");
  static private final String[][] GREEK = { {"alpha", "\u03b1"}, {"beta", "\u03b2"}, {"theta", "\u03b8"}, {"omega", "\u03c9"} };

  protected EjsControl control;
  protected String name;
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, String> variableBindings = new LinkedHashMap<String, String>();
  private final Map<String, Object[]> methodBindings = new LinkedHashMap<String, Object[]>();

  void setControl(EjsControl _control, String _name) {
    control = _control;
    name = _name;
  }

  /** The element's visual object: a Swing component, or the element itself for a 3D element. */
  public abstract Object getObject();

  /** The Swing component that stands for this element in a window, if any. */
  public Component getComponent() {
    return getObject() instanceof Component ? (Component) getObject() : null;
  }

  /** The container that holds the children of this element, if it takes Swing children. */
  protected Container getContainer() {
    return null;
  }

  /** Properties whose values are always taken as they are, never as a view variable. */
  protected boolean isLiteralProperty(String _property) {
    return "parent".equals(_property);
  }

  public ControlElement setProperty(String _property, String _value) {
    variableBindings.remove(_property);
    methodBindings.remove(_property);
    String value = _value == null ? "null" : _value.trim();
    if (isLiteralProperty(_property)) set(_property, value);
    else if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
      set(_property, value.substring(1, value.length() - 1));
    } else if (value.length() > 2 && value.startsWith("%") && value.endsWith("%")) {
      String inner = value.substring(1, value.length() - 1).trim();
      Matcher matcher = METHOD.matcher(inner);
      if (matcher.matches()) bindMethod(_property, matcher.group(1), matcher.group(2));
      else variableBindings.put(_property, inner);
    } else if (WORD.matcher(value).matches() && control.isVariable(value)) {
      variableBindings.put(_property, value);
    } else set(_property, parseLiteral(value));
    return this;
  }

  private void bindMethod(String _property, String _targetName, String _methodName) {
    Object target = control.getTarget(_targetName);
    try {
      Method method = target.getClass().getMethod(_methodName);
      method.setAccessible(true);
      methodBindings.put(_property, new Object[] {target, method});
    } catch (Exception exc) {
      System.err.println("Element " + name + ": no method " + _targetName + "." + _methodName + "()");
    }
  }

  static private Object parseLiteral(String _value) {
    if ("true".equals(_value)) return Boolean.TRUE;
    if ("false".equals(_value)) return Boolean.FALSE;
    if ("null".equals(_value)) return null;
    try {
      return Double.valueOf(_value);
    } catch (NumberFormatException exc) {
      return _value;
    }
  }

  /** Re-reads every bound property: view variables from the view, model methods by calling them. */
  protected void update() {
    for (Map.Entry<String, String> binding : variableBindings.entrySet()) {
      set(binding.getKey(), control.getObject(binding.getValue()));
    }
    for (Map.Entry<String, Object[]> binding : methodBindings.entrySet()) {
      try {
        set(binding.getKey(), ((Method) binding.getValue()[1]).invoke(binding.getValue()[0]));
      } catch (InvocationTargetException exc) {
        exc.getCause().printStackTrace();
      } catch (IllegalAccessException exc) {
        exc.printStackTrace();
      }
    }
  }

  /** Called by the view's reset(), after the literal properties have been re-applied. */
  protected void viewReset() {
  }

  private void set(String _property, Object _value) {
    values.put(_property, _value);
    propertyChanged(_property, _value);
  }

  /** A property got a new value. Subclasses apply it and pass the ones they don't know here. */
  protected void propertyChanged(String _property, Object _value) {
    if ("parent".equals(_property) || "position".equals(_property)) attachComponent();
  }

  private void attachComponent() {
    Component component = getComponent();
    ControlElement parent = control.getElement(getString("parent"));
    if (component == null || parent == null || parent.getContainer() == null) return;
    Container container = parent.getContainer();
    if (container.getLayout() instanceof BorderLayout) {
      String position = getString("position");
      container.add(component, position == null ? BorderLayout.CENTER : borderConstraint(position));
    } else container.add(component);
    container.revalidate();
  }

  static private String borderConstraint(String _position) {
    switch (_position.toLowerCase()) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }

  /** The value the element's bound variable takes from a control: a user's change or a literal. */
  protected void controlChanged(Object _value, boolean _byUser, String... _actionProperties) {
    String variable = variableBindings.get("variable");
    if (variable != null) {
      values.put("variable", _value);
      control.variableChanged(variable, _value);
    }
    if (!_byUser || !control.isUpdatingSimulation()) return;
    for (String property : _actionProperties) control.invokeAction(getString(property));
    control.invokeAction(getString("_ejs_SecondAction_"));
  }

  protected boolean hasProperty(String _property) {
    return values.containsKey(_property);
  }

  public Object getPropertyValue(String _property) {
    return values.get(_property);
  }

  protected String getString(String _property) {
    Object value = values.get(_property);
    return value == null ? null : value.toString();
  }

  protected double getDouble(String _property, double _default) {
    return toDouble(values.get(_property), _default);
  }

  protected boolean getBoolean(String _property, boolean _default) {
    Object value = values.get(_property);
    return value instanceof Boolean ? ((Boolean) value).booleanValue() : _default;
  }

  static protected double toDouble(Object _value, double _default) {
    if (_value instanceof Number) return ((Number) _value).doubleValue();
    if (_value instanceof String) {
      try {
        return Double.parseDouble((String) _value);
      } catch (NumberFormatException exc) {}
    }
    return _default;
  }

  /** A colour object, a name of a java.awt.Color constant (RED, DARKGRAY, green) or r,g,b[,a]. */
  static protected Color toColor(Object _value) {
    if (_value instanceof Color || _value == null) return (Color) _value;
    String text = _value.toString().trim();
    if (text.contains(",")) {
      String[] parts = text.split(",");
      int[] rgba = {0, 0, 0, 255};
      for (int i = 0; i < parts.length && i < 4; i++) rgba[i] = Integer.parseInt(parts[i].trim());
      return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {}
      }
    }
    return null;
  }

  /** name,STYLE,size, as in Arial,BOLD,32. */
  static protected Font toFont(Object _value) {
    if (_value == null) return null;
    String[] parts = _value.toString().split(",");
    int style = Font.PLAIN;
    if (parts.length > 1 && parts[1].toUpperCase().contains("BOLD")) style |= Font.BOLD;
    if (parts.length > 1 && parts[1].toUpperCase().contains("ITALIC")) style |= Font.ITALIC;
    int size = parts.length > 2 ? Integer.parseInt(parts[2].trim()) : 12;
    return new Font(parts[0].trim(), style, size);
  }

  /** w,h or x,y. */
  static protected Dimension toDimension(Object _value) {
    String[] parts = _value.toString().split(",");
    return new Dimension((int) Double.parseDouble(parts[0].trim()), (int) Double.parseDouble(parts[1].trim()));
  }

  /** border, HBOX, or GRID:rows,columns,hgap,vgap. */
  static protected LayoutManager toLayout(Container _container, Object _value) {
    String text = _value == null ? "border" : _value.toString().trim();
    if (text.equalsIgnoreCase("HBOX")) return new BoxLayout(_container, BoxLayout.X_AXIS);
    if (text.toUpperCase().startsWith("GRID")) {
      int[] grid = {0, 1, 0, 0};
      String[] parts = text.contains(":") ? text.substring(text.indexOf(':') + 1).split(",") : new String[0];
      for (int i = 0; i < parts.length && i < 4; i++) grid[i] = Integer.parseInt(parts[i].trim());
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    return new BorderLayout();
  }

  /** Shows $\theta$-style names as their Greek letters. */
  static protected String toDisplayText(String _text) {
    if (_text == null) return null;
    for (String[] letter : GREEK) _text = _text.replace("$\\" + letter[0] + "$", letter[1]);
    return _text;
  }
}
