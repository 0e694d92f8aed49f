// Stand-in for the physics library's ODESolverInterpolator: a solver that advances its ODE's state
// in place by one step of a given size.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {

  ODE getODE();

  void setStepSize(double _stepSize);

  /** Advances the ODE's state by one step and returns the step size used. */
  double step();
}
