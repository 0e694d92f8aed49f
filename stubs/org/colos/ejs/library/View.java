// Stand-in for the simulation library's View: what the simulation and the model ask of a view.
package org.colos.ejs.library;

public interface View {

  /** Re-applies the view's start values and shows the windows that wait for a reset. */
  void reset();

  /** Carries the model's values to the view and refreshes every element. */
  void update();

  /** The Swing component of the element of that name, or null. */
  java.awt.Component getComponent(String _name);
}
