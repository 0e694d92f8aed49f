// Stand-in for the simulation library's EjsControl: the base of a generated view. It holds the
// view's variables, its elements in creation order, the targets and listeners of its action
// strings, and runs update() and reset() as the generated view expects.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  static private final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((.*)\\)");
  static private int defaultScreen = -1;

  private final Simulation simulation;
  private final String name;
  private final Map<String, Value> variables = new HashMap<String, Value>();
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private boolean updateSimulation = true;
  private URL userCodebase = null;

  /** A view variable's current value. */
  static public class Value {
    private Object value;

    public Object getObject() {
      return value;
    }
  }

  /**
   * A view named as one of its windows shows that window's content inside a caller's own frame
   * instead of in a window of its own.
   */
  public EjsControl(Simulation _simulation, String _name, Frame _parentFrame) {
    simulation = _simulation;
    name = _name;
  }

  /** The screen windows open on, when it exists. */
  static public void setDefaultScreen(int _screen) {
    defaultScreen = _screen;
  }

  static public int getDefaultScreen() {
    return defaultScreen;
  }

  /** Copies every model variable into the view. */
  public abstract void propagateValues();

  /** Copies one view variable into the model. */
  public abstract void read(String _variable);

  public String getName() {
    return name;
  }

  public Simulation getSimulation() {
    return simulation;
  }

  /** The view starts anew, with no values. */
  public void initialize() {
    variables.clear();
  }

  public void setUpdateSimulation(boolean _update) {
    updateSimulation = _update;
  }

  public boolean isUpdatingSimulation() {
    return updateSimulation;
  }

  public void setUserCodebase(URL _codebase) {
    userCodebase = _codebase;
  }

  public URL getUserCodebase() {
    return userCodebase;
  }

  /** The elements' pop-up menus are not part of this stand-in, so there are none to add. */
  public void addElementsMenuEntries() {
  }

  public void addTarget(String _name, Object _target) {
    targets.put(_name, _target);
  }

  Object getTarget(String _name) {
    return _name == null ? this : targets.get(_name);
  }

  public void addListener(String _variable, String _action) {
    listeners.computeIfAbsent(_variable, key -> new ArrayList<String>()).add(_action);
  }

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.setControl(this, _name);
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement(String _name) {
    return _name == null ? null : elements.get(_name);
  }

  public Component getComponent(String _name) {
    ControlElement element = getElement(_name);
    return element == null ? null : element.getComponent();
  }

  // ---- the variables

  boolean isVariable(String _name) {
    return variables.containsKey(_name);
  }

  public Value getValue(String _name) {
    return variables.computeIfAbsent(_name, key -> new Value());
  }

  public void setValue(String _name, Object _value) {
    getValue(_name).value = _value;
  }

  public void setValue(String _name, double _value) {
    setValue(_name, Double.valueOf(_value));
  }

  public void setValue(String _name, int _value) {
    setValue(_name, Integer.valueOf(_value));
  }

  public void setValue(String _name, boolean _value) {
    setValue(_name, Boolean.valueOf(_value));
  }

  public Object getObject(String _name) {
    return getValue(_name).value;
  }

  public double getDouble(String _name) {
    return ControlElement.toDouble(getObject(_name), 0.0);
  }

  public int getInt(String _name) {
    return (int) getDouble(_name);
  }

  public boolean getBoolean(String _name) {
    return Boolean.TRUE.equals(getObject(_name));
  }

  public String getString(String _name) {
    Object value = getObject(_name);
    return value == null ? null : value.toString();
  }

  /** A control wrote a view variable: its listeners run, unless the simulation is not updated. */
  void variableChanged(String _variable, Object _value) {
    setValue(_variable, _value);
    if (!updateSimulation) return;
    List<String> actions = listeners.get(_variable);
    if (actions != null) for (String action : new ArrayList<String>(actions)) invokeAction(action);
  }

  // ---- the actions

  /** Copies view variable x into the model. */
  public void apply(String _variable) {
    read(_variable);
  }

  /** After a model action: the model's constraints run and the view shows the result. */
  public void updateAfterModelAction() {
    simulation.getModel()._updateModel();
    update();
  }

  /** Runs an action string: target.method(), or method() / method("arg") of this view. */
  public void invokeAction(String _action) {
    if (_action == null) return;
    Matcher matcher = ACTION.matcher(_action.trim());
    if (!matcher.matches()) {
      System.err.println("Not an action: " + _action);
      return;
    }
    Object target = getTarget(matcher.group(1));
    String argument = matcher.group(3).trim();
    boolean hasArgument = argument.length() > 0;
    if (hasArgument && argument.startsWith("\"")) argument = argument.substring(1, argument.length() - 1);
    try {
      for (Method method : target.getClass().getMethods()) {
        if (method.getName().equals(matcher.group(2)) && method.getParameterCount() == (hasArgument ? 1 : 0)) {
          method.setAccessible(true);
          if (hasArgument) method.invoke(target, argument);
          else method.invoke(target);
          return;
        }
      }
      System.err.println("No method for the action: " + _action);
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (IllegalAccessException exc) {
      exc.printStackTrace();
    }
  }

  // ---- update and reset

  /** The model's values reach the view, then every element re-reads its bound properties. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** Runs last in the view's reset(): the windows that wait for the reset may now show. */
  public void reset() {
    for (ControlElement element : elements.values()) element.viewReset();
  }
}
