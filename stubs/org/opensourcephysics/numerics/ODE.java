// Stand-in for the physics library's ODE: a system of first order equations whose state a solver
// advances. The last entry of the state is usually the time, with rate 1.
package org.opensourcephysics.numerics;

public interface ODE {

  double[] getState();

  void getRate(double[] _state, double[] _rate);
}
