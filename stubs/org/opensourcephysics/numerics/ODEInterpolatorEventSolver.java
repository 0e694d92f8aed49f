// Stand-in for the physics library's ODEInterpolatorEventSolver: it advances its solver's ODE by a
// step size made of internal steps of a fixed size, and reports a step whose state is not finite.
// The tolerance, interpolation and exception settings belong to adaptive solving, which this
// stand-in does not do: they are taken and change nothing.
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private double internalStepSize = 0.1;
  private String errorMessage = null;

  public ODEInterpolatorEventSolver(ODESolverInterpolator _solver) {
    solver = _solver;
  }

  public void initialize(double _stepSize) {
    stepSize = internalStepSize = _stepSize;
    reinitialize();
  }

  public void reinitialize() {
    errorMessage = null;
  }

  public void setBestInterpolation(boolean _best) {
  }

  public void setEstimateFirstStep(boolean _estimate) {
  }

  public void setEnableExceptions(boolean _enable) {
  }

  public void setTolerances(double _absolute, double _relative) {
  }

  public void setStepSize(double _stepSize) {
    stepSize = _stepSize;
  }

  public void setInternalStepSize(double _stepSize) {
    internalStepSize = _stepSize;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * Advances the state by the step size and returns the time advanced, or NaN, with an error
   * message, as soon as an internal step leaves a value that is not finite.
   */
  public double step() {
    int steps = Math.max(1, (int) Math.ceil(Math.abs(stepSize / internalStepSize) - 1e-9));
    double[] state = solver.getODE().getState();
    for (int i = 0; i < steps; i++) {
      solver.setStepSize(stepSize / steps);
      solver.step();
      for (int k = 0; k < state.length; k++) {
        if (!Double.isFinite(state[k])) {
          errorMessage = "The state is not finite after a step: entry " + k + " is " + state[k];
          return Double.NaN;
        }
      }
    }
    return stepSize;
  }
}
