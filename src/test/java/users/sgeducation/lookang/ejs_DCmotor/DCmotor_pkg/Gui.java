package users.sgeducation.lookang.ejs_DCmotor.DCmotor_pkg;

import java.awt.Window;

import javax.swing.SwingUtilities;

/** Runs test code on the Swing thread, as a user's clicks and the frames of play run. */
final class Gui {

  interface Step {
    void run() throws Exception;
  }

  private Gui() {
  }

  static void run(Step _step) throws Exception {
    Exception[] failure = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        _step.run();
      } catch (Exception exc) {
        failure[0] = exc;
      }
    });
    if (failure[0] != null) throw failure[0];
  }

  /** The window that holds the model's main pane. */
  static Window window(DCmotor _model) {
    return SwingUtilities.getWindowAncestor(_model._view.getComponent("Direct_Current_Electrical_Motor"));
  }

  /** Stops the model and closes its window without ending the program. */
  static void close(DCmotor _model) throws Exception {
    run(() -> {
      _model._pause();
      Window window = window(_model);
      if (window != null) window.dispose();
    });
  }
}
