// Stand-in for the physics library's EulerRichardson solver: the midpoint step (the rate at the
// start, the rate at half a step, state += dt * the midpoint rate), made by commons-math3's
// MidpointIntegrator over the ODE's whole state.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class EulerRichardson implements ODESolverInterpolator {
  private final ODE ode;
  private double stepSize = 0.1;

  public EulerRichardson(ODE _ode) {
    ode = _ode;
  }

  public ODE getODE() {
    return ode;
  }

  public void setStepSize(double _stepSize) {
    stepSize = _stepSize;
  }

  public double step() {
    final double[] state = ode.getState();
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      public int getDimension() {
        return state.length;
      }

      public void computeDerivatives(double _t, double[] _y, double[] _yDot) {
        ode.getRate(_y, _yDot);
      }
    };
    new MidpointIntegrator(stepSize).integrate(equations, 0, state.clone(), stepSize, state);
    return stepSize;
  }
}
