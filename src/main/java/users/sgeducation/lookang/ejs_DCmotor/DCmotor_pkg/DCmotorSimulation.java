package users.sgeducation.lookang.ejs_DCmotor.DCmotor_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

/**
 * Runs the DCmotor model with its view. It becomes the model's simulation, builds the view and
 * resets once, so the window opens paused at the initial state. A simulation that is not attached
 * builds its windows without showing them.
 */
class DCmotorSimulation extends Simulation {

  public DCmotorSimulation(DCmotor _model, String _ID, Frame _parent, URL _codeBase, boolean _attach) {
    _model._simulation = this;
    setModel(_model);
    setWindowsShown(_attach);
    setView(new DCmotorView(this, _ID, _parent));
    reset();
  }

  /** The name of the view's main window. */
  public String getMainWindow() {
    return "Direct_Current_Electrical_Motor";
  }

  static public String getEjsString(String _key) {
    switch (_key) {
      case "ODEError.Continue":
        return "The ODE solver failed to make a step. Ignore further errors?\n(Cancel pauses the simulation.)";
      case "Error":
        return "Error";
      default:
        return _key;
    }
  }
}
