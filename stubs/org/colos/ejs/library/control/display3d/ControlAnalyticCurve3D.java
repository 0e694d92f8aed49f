// Stand-in for the simulation library's 3D analytic curve: the polyline through "points" values
// of its own variable from min to max, its coordinates given by functionx, functiony and functionz
// and evaluated with exp4j. Other names in the functions are the view's variables; the curve's
// own variable hides a view variable of the same name.
package org.colos.ejs.library.control.display3d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.opensourcephysics.display3d.core.Group;

public class ControlAnalyticCurve3D extends ControlElement3D implements Group {
  static private final Pattern NAME = Pattern.compile("[A-Za-z_]\\w*(?!\\w*\\s*\\()");
  static private final String[] FUNCTIONS = {"functionx", "functiony", "functionz"};

  protected boolean isLiteralProperty(String _property) {
    return _property.equals("variable") || _property.startsWith("function") || super.isLiteralProperty(_property);
  }

  /** The curve's points, each {x, y, z}. */
  public List<double[]> getPoints() {
    String variable = getString("variable");
    int count = Math.max(2, (int) getDouble("points", 20));
    double min = getDouble("min", 0), max = getDouble("max", 1);
    Expression[] expressions = new Expression[3];
    for (int k = 0; k < 3; k++) {
      String function = getString(FUNCTIONS[k]);
      Map<String, Double> values = new HashMap<String, Double>();
      Matcher matcher = NAME.matcher(function == null ? "0" : function);
      while (matcher.find()) {
        Object value = control.getObject(matcher.group());
        if (value instanceof Number) values.put(matcher.group(), ((Number) value).doubleValue());
      }
      values.put(variable, 0.0);
      expressions[k] = new ExpressionBuilder(function == null ? "0" : function).variables(values.keySet()).build().setVariables(values);
    }
    List<double[]> points = new ArrayList<double[]>();
    for (int i = 0; i < count; i++) {
      double[] point = new double[3];
      for (int k = 0; k < 3; k++) point[k] = expressions[k].setVariable(variable, min + (max - min) * i / (count - 1)).evaluate();
      points.add(point);
    }
    return points;
  }

  protected void draw(ControlDrawingPanel3D.Projection _projection, Graphics2D _g) {
    Path2D.Double curve = path(_projection, getPoints(), false);
    if (curve == null) return;
    useLine(_g);
    _g.draw(curve);
  }
}
